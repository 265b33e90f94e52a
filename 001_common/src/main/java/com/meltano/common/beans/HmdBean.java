/*
 * Carries eight values, six strings and two dates, through getters and setters that store and
 * return exactly what they are given, with no validation and no derived fields.
 */
package com.meltano.common.beans;

import java.util.Date;

public class HmdBean {
	private String id;
	private String xm;
	private String sfzh;
	private String zw;
	private String dw;
	private String zt;
	/**
	 * The setter keeps the caller's Date object itself, not a copy, so changing that Date later
	 * also changes this bean's value; updated_date behaves the same way.
	 */
	private Date created_date;
	private Date updated_date;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public String getZw() {
		return zw;
	}

	public void setZw(String zw) {
		this.zw = zw;
	}

	public String getDw() {
		return dw;
	}

	public void setDw(String dw) {
		this.dw = dw;
	}

	public String getZt() {
		return zt;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}

	public Date getCreated_date() {
		return created_date;
	}

	public void setCreated_date(Date created_date) {
		this.created_date = created_date;
	}

	public Date getUpdated_date() {
		return updated_date;
	}

	public void setUpdated_date(Date updated_date) {
		this.updated_date = updated_date;
	}
}
