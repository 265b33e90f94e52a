/*
 * Carries two strings through plain accessors; Accessibility.queryResourceAttrList returns a list
 * of these, and the test compares only id.
 */
package com.meltano.common.beans;

public class ResourceAttrBean {
	private String id;
	private String resourceid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getResourceid() {
		return resourceid;
	}

	public void setResourceid(String resourceid) {
		this.resourceid = resourceid;
	}
}
