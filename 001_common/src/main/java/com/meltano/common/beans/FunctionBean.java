/*
 * Carries three values through plain getters and setters with no checks.
 * Accessibility.queryFunctionList returns a list of these, and the test reads only function_id, in
 * the order given.
 */
package com.meltano.common.beans;

public class FunctionBean {
	private String function_id;
	private String parent_id;
	/**
	 * Boxed Integer, so it stays null until set, and unboxing it unchecked throws
	 * NullPointerException.
	 */
	private Integer function_sn;

	public String getFunction_id() {
		return function_id;
	}

	public void setFunction_id(String function_id) {
		this.function_id = function_id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public Integer getFunction_sn() {
		return function_sn;
	}

	public void setFunction_sn(Integer function_sn) {
		this.function_sn = function_sn;
	}
}
