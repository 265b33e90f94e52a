/*
 * Carries two strings through plain accessors; Accessibility.queryResourceList returns a list of
 * these, and the test checks only the resource_id order.
 */
package com.meltano.common.beans;

public class ResourceBean {
	private String resource_id;
	private String parent_id;

	public String getResource_id() {
		return resource_id;
	}

	public void setResource_id(String resource_id) {
		this.resource_id = resource_id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
}
