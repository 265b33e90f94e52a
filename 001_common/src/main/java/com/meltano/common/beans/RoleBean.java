/*
 * Carries a single role_id string; Accessibility.queryRoleList returns a list of these.
 */
package com.meltano.common.beans;

public class RoleBean {
	private String role_id;

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}
}
