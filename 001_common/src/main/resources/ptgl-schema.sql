create table t_zt_ry_bmdxx (id VARCHAR2(50), xm VARCHAR2(100), sfzh VARCHAR2(18), zw VARCHAR2(100), dw VARCHAR2(200),
  zt VARCHAR2(10), created_date DATE, updated_date DATE);

create table td_sm_user (user_id NUMBER, user_sn NUMBER, user_name VARCHAR2(100), user_password VARCHAR2(100),
  user_realname VARCHAR2(100), user_pinyin VARCHAR2(100), user_sex VARCHAR2(10), user_hometel VARCHAR2(50),
  user_worktel VARCHAR2(50), user_worknumber VARCHAR2(50), user_mobiletel1 VARCHAR2(50), user_mobiletel2 VARCHAR2(50),
  user_fax VARCHAR2(50), user_oicq VARCHAR2(50), user_birthday DATE, user_email VARCHAR2(100),
  user_address VARCHAR2(200), user_postalcode VARCHAR2(10), user_idcard VARCHAR2(18), user_isvalid NUMBER,
  user_regdate DATE, user_logincount NUMBER, user_type VARCHAR2(10), remark1 VARCHAR2(200), remark2 VARCHAR2(200),
  remark3 VARCHAR2(200), remark4 VARCHAR2(200), remark5 VARCHAR2(200), past_time DATE, dredge_time DATE,
  lastlogin_date DATE, worklength VARCHAR2(50), politics VARCHAR2(50), istaxmanager NUMBER, logon_ip VARCHAR2(50),
  cert_sn VARCHAR2(100), remark6 VARCHAR2(200), last_update DATE);

create table td_sm_role (role_id VARCHAR2(50));

create table td_sm_userrole (user_id NUMBER, role_id VARCHAR2(50));

create table td_sm_roleresop (role_id VARCHAR2(50), res_id VARCHAR2(100), restype_id VARCHAR2(50), types VARCHAR2(10));

create table td_sm_function (function_id VARCHAR2(50), parent_id VARCHAR2(50), function_sn NUMBER);

create table td_sm_resource (resource_id VARCHAR2(50), parent_id VARCHAR2(50));

create table td_sm_resource_attr (id VARCHAR2(50), resourceid VARCHAR2(50));

create table td_sm_organization (org_id VARCHAR2(50), code VARCHAR2(50), org_name VARCHAR2(200));

create table td_sm_orguser (org_id VARCHAR2(50), user_id NUMBER);

create table td_sm_useradmin (user_id NUMBER, user_type NUMBER);
