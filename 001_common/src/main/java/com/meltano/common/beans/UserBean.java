/*
 * Carries one user's record as forty-two independently settable fields. Each getter returns the
 * stored value and each setter overwrites it, with no validation, defaults or links between
 * fields. Accessibility.queryUserInfo returns one of these, and the test checks user_id,
 * user_realname, user_logincount, code, org_name and useradmin on it. Numbers are boxed Integer
 * and dates are java.util.Date, so every field is null until set. A caller that unboxes a numeric
 * field into an int without a null check gets a NullPointerException.
 */
package com.meltano.common.beans;

import java.util.Date;

public class UserBean {
	/**
	 * The test expects 1 here for admin and compares it with Integer.valueOf(1) through
	 * assertEquals, which uses equals; code that compares two of these boxed ids with == tests
	 * identity instead.
	 */
	private Integer user_id;
	private Integer user_sn;
	private String user_name;
	/**
	 * Stored and returned exactly as given; nothing in this class transforms it, so
	 * getUser_password hands back whatever form the query or caller put in.
	 */
	private String user_password;
	private String user_realname;
	private String user_pinyin;
	private String user_sex;
	private String user_hometel;
	private String user_worktel;
	private String user_worknumber;
	private String user_mobiletel1;
	private String user_mobiletel2;
	private String user_fax;
	private String user_oicq;
	/**
	 * Like the other five Date fields (user_regdate, past_time, dredge_time, lastlogin_date,
	 * last_update), the setter keeps the caller's object itself, not a copy. Mutating that Date
	 * afterwards silently changes the bean.
	 */
	private Date user_birthday;
	private String user_email;
	private String user_address;
	private String user_postalcode;
	private String user_idcard;
	/**
	 * A plain Integer, not a boolean, like istaxmanager and useradmin; this class accepts any
	 * number here, not only 0 or 1, and null when unset.
	 */
	private Integer user_isvalid;
	private Date user_regdate;
	/**
	 * The test expects 5 for admin; nothing here increments it, and setUser_logincount simply
	 * replaces the value.
	 */
	private Integer user_logincount;
	private String user_type;
	/**
	 * remark1 to remark5, together with remark6 further down, are six free strings that this class
	 * stores without any meaning or checks.
	 */
	private String remark1;
	private String remark2;
	private String remark3;
	private String remark4;
	private String remark5;
	private Date past_time;
	private Date dredge_time;
	private Date lastlogin_date;
	private String worklength;
	private String politics;
	private Integer istaxmanager;
	private String logon_ip;
	private String cert_sn;
	private String remark6;
	private Date last_update;
	/**
	 * The test expects "C001" for admin.
	 */
	private String code;
	/**
	 * org_id and org_name are set separately, and neither setter touches the other, so a caller
	 * that changes one must keep the pair consistent itself. The test expects "Head office" as
	 * admin's org_name.
	 */
	private String org_id;
	private String org_name;
	/**
	 * The test expects 1 for admin and 0 for clerk; a record whose query gave no value leaves null
	 * here, not 0.
	 */
	private Integer useradmin;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getUser_sn() {
		return user_sn;
	}

	public void setUser_sn(Integer user_sn) {
		this.user_sn = user_sn;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_password() {
		return user_password;
	}

	public void setUser_password(String user_password) {
		this.user_password = user_password;
	}

	public String getUser_realname() {
		return user_realname;
	}

	public void setUser_realname(String user_realname) {
		this.user_realname = user_realname;
	}

	public String getUser_pinyin() {
		return user_pinyin;
	}

	public void setUser_pinyin(String user_pinyin) {
		this.user_pinyin = user_pinyin;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public String getUser_hometel() {
		return user_hometel;
	}

	public void setUser_hometel(String user_hometel) {
		this.user_hometel = user_hometel;
	}

	public String getUser_worktel() {
		return user_worktel;
	}

	public void setUser_worktel(String user_worktel) {
		this.user_worktel = user_worktel;
	}

	public String getUser_worknumber() {
		return user_worknumber;
	}

	public void setUser_worknumber(String user_worknumber) {
		this.user_worknumber = user_worknumber;
	}

	public String getUser_mobiletel1() {
		return user_mobiletel1;
	}

	public void setUser_mobiletel1(String user_mobiletel1) {
		this.user_mobiletel1 = user_mobiletel1;
	}

	public String getUser_mobiletel2() {
		return user_mobiletel2;
	}

	public void setUser_mobiletel2(String user_mobiletel2) {
		this.user_mobiletel2 = user_mobiletel2;
	}

	public String getUser_fax() {
		return user_fax;
	}

	public void setUser_fax(String user_fax) {
		this.user_fax = user_fax;
	}

	public String getUser_oicq() {
		return user_oicq;
	}

	public void setUser_oicq(String user_oicq) {
		this.user_oicq = user_oicq;
	}

	public Date getUser_birthday() {
		return user_birthday;
	}

	public void setUser_birthday(Date user_birthday) {
		this.user_birthday = user_birthday;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public String getUser_address() {
		return user_address;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getUser_postalcode() {
		return user_postalcode;
	}

	public void setUser_postalcode(String user_postalcode) {
		this.user_postalcode = user_postalcode;
	}

	public String getUser_idcard() {
		return user_idcard;
	}

	public void setUser_idcard(String user_idcard) {
		this.user_idcard = user_idcard;
	}

	public Integer getUser_isvalid() {
		return user_isvalid;
	}

	public void setUser_isvalid(Integer user_isvalid) {
		this.user_isvalid = user_isvalid;
	}

	public Date getUser_regdate() {
		return user_regdate;
	}

	public void setUser_regdate(Date user_regdate) {
		this.user_regdate = user_regdate;
	}

	public Integer getUser_logincount() {
		return user_logincount;
	}

	public void setUser_logincount(Integer user_logincount) {
		this.user_logincount = user_logincount;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getRemark4() {
		return remark4;
	}

	public void setRemark4(String remark4) {
		this.remark4 = remark4;
	}

	public String getRemark5() {
		return remark5;
	}

	public void setRemark5(String remark5) {
		this.remark5 = remark5;
	}

	public Date getPast_time() {
		return past_time;
	}

	public void setPast_time(Date past_time) {
		this.past_time = past_time;
	}

	public Date getDredge_time() {
		return dredge_time;
	}

	public void setDredge_time(Date dredge_time) {
		this.dredge_time = dredge_time;
	}

	public Date getLastlogin_date() {
		return lastlogin_date;
	}

	public void setLastlogin_date(Date lastlogin_date) {
		this.lastlogin_date = lastlogin_date;
	}

	public String getWorklength() {
		return worklength;
	}

	public void setWorklength(String worklength) {
		this.worklength = worklength;
	}

	public String getPolitics() {
		return politics;
	}

	public void setPolitics(String politics) {
		this.politics = politics;
	}

	public Integer getIstaxmanager() {
		return istaxmanager;
	}

	public void setIstaxmanager(Integer istaxmanager) {
		this.istaxmanager = istaxmanager;
	}

	public String getLogon_ip() {
		return logon_ip;
	}

	public void setLogon_ip(String logon_ip) {
		this.logon_ip = logon_ip;
	}

	public String getCert_sn() {
		return cert_sn;
	}

	public void setCert_sn(String cert_sn) {
		this.cert_sn = cert_sn;
	}

	public String getRemark6() {
		return remark6;
	}

	public void setRemark6(String remark6) {
		this.remark6 = remark6;
	}

	public Date getLast_update() {
		return last_update;
	}

	public void setLast_update(Date last_update) {
		this.last_update = last_update;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getOrg_id() {
		return org_id;
	}

	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}

	public String getOrg_name() {
		return org_name;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public Integer getUseradmin() {
		return useradmin;
	}

	public void setUseradmin(Integer useradmin) {
		this.useradmin = useradmin;
	}
}
