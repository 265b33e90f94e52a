/*
 * Implements Accessibility with Oracle-style SQL run against the pool named by Constant.DB_NAME,
 * answering login, menu, resource and role questions for a user name. Grants live in
 * td_sm_roleresop in two forms: rows whose role_id is the user's own user_id with types 'user',
 * and rows for each role the user holds through td_sm_userrole with types 'role'. Only users with
 * user_isvalid = 2 take part. The boolean checks build on the list queries: isSystemAccess and
 * isFunctionAccess read queryFunctionList, and the four-argument checkAccess chains the password
 * check, the system check, the profile lookup and a login-count update.
 */
package com.meltano.common.dao;

import com.meltano.common.beans.FunctionBean;
import com.meltano.common.beans.HmdBean;
import com.meltano.common.beans.ResourceAttrBean;
import com.meltano.common.beans.ResourceBean;
import com.meltano.common.beans.RoleBean;
import com.meltano.common.beans.UserBean;
import com.meltano.common.constant.Constant;
import com.meltano.common.interfaces.Accessibility;
import com.frameworkset.common.poolman.PreparedDBUtil;
import com.frameworkset.common.poolman.SQLExecutor;

import java.sql.Connection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AccessibilityDao implements Accessibility {
	/**
	 * Used only to debug-log the SQL text in queryFunctionList and the two-argument checkAccess.
	 */
	private Logger logger = Logger.getLogger(AccessibilityDao.class);

	/**
	 * 
	 * 方法说明 判断人员是否为不良行为人员
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return boolean
	 * @param sfzh
	 *            身份证号
	 */
	public boolean isHmdInfo(String sfzh, Connection conn) throws Exception {
		StringBuffer sql = new StringBuffer();
		sql
				.append("select id, xm, sfzh, zw, dw, zt, created_date, updated_date from t_zt_ry_bmdxx");
		sql.append(" where sfzh=?");

		PreparedDBUtil db = new PreparedDBUtil();
		// The statement is prepared against the DB_NAME pool, and the caller's connection is
		// handed over only at execution.
		db.preparedSelect(Constant.DB_NAME, sql.toString());
		db.setString(1, sfzh);

		HmdBean hmdBean = db.executePreparedForObject(conn,
				HmdBean.class);

		boolean flag = false;

		// A returned row with a blank id still counts as no match, so the result is true only when
		// a row with a non-blank id is found.
		if (hmdBean != null && StringUtils.isNotBlank(hmdBean.getId())) {
			flag = true;
		}

		return flag;
	}

	/**
	 * 
	 * 方法说明 查询所有不良行为人员列表
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<HmdBean>
	 */
	public List<HmdBean> queryAllHmdList(Connection conn) throws Exception {
		StringBuffer sql = new StringBuffer();
		// There is no where clause, so every row of t_zt_ry_bmdxx is returned.
		sql
				.append("select id, xm, sfzh, zw, dw, zt, created_date, updated_date from t_zt_ry_bmdxx");

		PreparedDBUtil db = new PreparedDBUtil();
		db.preparedSelect(Constant.DB_NAME, sql.toString());

		List<HmdBean> hmdList = db.executePreparedForList(conn, HmdBean.class);

		return hmdList;
	}

	/**
	 * 
	 * 方法说明 查询权限菜单列表
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<FunctionBean>
	 * @param userName
	 *            用户名
	 * @param parentId
	 *            父节点ID
	 */
	public List<FunctionBean> queryFunctionList(String userName,
			String parentId, Connection conn) throws Exception {
		StringBuffer sql = new StringBuffer();
		sql.append("select b.*");
		// Set a is the subtree below parentId: rows whose parent_id equals parentId and everything
		// reached by walking down from them. The parentId row itself is not included.
		sql.append(" from (select *");
		sql.append(" from td_sm_function t");
		sql.append(" start with t.parent_id = ?");
		sql.append(" connect by prior t.function_id = t.parent_id) a,");
		// Set b is every function granted to the user, directly or through a role, plus each
		// ancestor reached by walking up parent_id. Distinct removes repeats where two grants
		// share an ancestor.
		sql.append(" (select distinct r.*");
		sql.append(" from td_sm_function r");
		sql.append(" start with r.function_id in");
		sql.append(" (select res_id");
		sql.append(" from td_sm_roleresop");
		sql
				.append(" where role_id = (select user_id");
		sql.append(" from td_sm_user");
		sql.append(" where user_isvalid = 2 and user_name = ?)");
		sql.append(" and restype_id = 'column'");
		sql.append(" and types = 'user'");
		sql.append(" union");
		sql.append(" select res_id");
		sql.append(" from td_sm_roleresop");
		sql.append(" where role_id in");
		sql.append(" (select role_id");
		sql.append(" from td_sm_userrole");
		sql.append(" where user_id =");
		sql.append(" (select user_id");
		sql.append(" from td_sm_user");
		sql.append(" where user_isvalid = 2 and user_name = ?))");
		sql.append(" and restype_id = 'column'");
		sql.append(" and types = 'role')");
		sql.append(" connect by prior r.parent_id = r.function_id) b");
		// The join keeps only granted functions, or their ancestors, that lie under parentId. For
		// example, with P > M > L and only L granted, a holds M and L, b holds L, M, P and above,
		// so M and L are returned.
		sql.append(" where a.function_id = b.function_id");
		sql.append(" order by b.function_sn desc");

		logger.debug("querySQL:" + sql);

		PreparedDBUtil db = new PreparedDBUtil();
		db.preparedSelect(Constant.DB_NAME, sql.toString());
		// Placeholders are numbered in text order. parentId fills the start with clause, then
		// userName fills the direct-grant subquery and the role-grant subquery, so reordering the
		// SQL means renumbering these calls.
		db.setString(1, parentId);
		db.setString(2, userName);
		db.setString(3, userName);

		List<FunctionBean> functionList = db.executePreparedForList(conn,
				FunctionBean.class);

		return functionList;
	}

	/**
	 * 
	 * 方法说明 查询菜单资源属性列表
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<ResourceAttrBean>
	 * @param userName
	 *            用户名
	 * @param parentId
	 *            菜单ID
	 */
	public List<ResourceAttrBean> queryResourceAttrList(String userName,
			String parentId, Connection conn) throws Exception {
		StringBuffer sql = new StringBuffer();
		sql
				.append(" select *");
		sql
				.append(" from td_sm_resource_attr a");
		sql
				.append(" where a.resourceid = ?");
		sql
				.append(" and a.id in");
		sql.append(" (select res_id");
		sql.append(" from td_sm_roleresop");
		sql
				.append(" where role_id =");
		// Unlike the other queries, user_id is passed through to_char before it is compared with
		// role_id here and with user_id below.
		sql
				.append(" (select to_char(user_id) from td_sm_user where user_isvalid = 2 and user_name = ?)");
		sql.append(" and restype_id = 'col'");
		sql.append(" and types = 'user'");
		sql.append(" union");
		sql.append(" select res_id");
		sql.append(" from td_sm_roleresop");
		sql.append(" where role_id in");
		sql.append(" (select role_id");
		sql.append(" from td_sm_userrole");
		sql
				.append(" where user_id = (select to_char(user_id)");
		sql.append(" from td_sm_user");
		sql
				.append(" where user_isvalid = 2 and user_name = ?))");
		sql.append(" and restype_id = 'col'");
		sql.append("  and types = 'role')");

		PreparedDBUtil db = new PreparedDBUtil();
		db.preparedSelect(Constant.DB_NAME, sql.toString());
		db.setString(1, parentId);
		db.setString(2, userName);
		db.setString(3, userName);

		List<ResourceAttrBean> resourceAttrList = db.executePreparedForList(
				conn, ResourceAttrBean.class);

		return resourceAttrList;
	}

	/**
	 * 
	 * 方法说明 查询资源树列表
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<ResourceBean>
	 * @param userName
	 *            用户名
	 */
	public List<ResourceBean> queryResourceList(String userName,
			Connection conn) throws Exception {
		StringBuffer sql = new StringBuffer();
		// Builds the resource tree: each resource granted with restype_id 'resource', plus all its
		// ancestors via parent_id, deduplicated and not limited to any subtree.
		sql.append(" select distinct r.*");
		sql.append(" from td_sm_resource r");
		sql
				.append(" start with r.resource_id in");
		sql.append(" (select res_id");
		sql.append(" from td_sm_roleresop");
		sql.append(" where role_id =");
		sql
				.append(" (select user_id from td_sm_user where user_isvalid = 2 and user_name = ?)");
		sql.append(" and restype_id = 'resource'");
		sql.append(" and types = 'user'");
		sql.append(" union");
		sql.append(" select res_id");
		sql.append(" from td_sm_roleresop");
		sql.append(" where role_id in");
		sql.append(" (select role_id");
		sql.append(" from td_sm_userrole");
		sql
				.append(" where user_id = (select user_id");
		sql.append(" from td_sm_user");
		sql
				.append(" where user_isvalid = 2 and user_name = ?))");
		sql.append(" and restype_id = 'resource'");
		sql.append(" and types = 'role')");
		sql.append(" connect by prior r.parent_id = r.resource_id");
		sql.append(" order by r.resource_id desc");

		PreparedDBUtil db = new PreparedDBUtil();
		db.preparedSelect(Constant.DB_NAME, sql.toString());
		// Both placeholders take the user name, one for direct grants and one for role grants.
		db.setString(1, userName);
		db.setString(2, userName);

		List<ResourceBean> resourceList = db.executePreparedForList(conn,
				ResourceBean.class);

		return resourceList;
	}

	/**
	 * 
	 * 方法说明 判断是否能访问该父节点下的系统
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return boolean
	 * @param userName
	 *            用户名
	 * @param parentId
	 *            父节点ID
	 */
	public boolean isSystemAccess(String userName, String parentId,
			Connection conn) throws Exception {
		List<FunctionBean> funcList = queryFunctionList(userName, parentId,
				conn);

		boolean flag = false;

		// True once the user holds at least one function under parentId, either as a grant or as
		// the ancestor of one.
		if (funcList != null && funcList.size() > 0) {
			flag = true;
		}

		return flag;
	}

	/**
	 * 
	 * 方法说明 根据用户查询该用户所有的角色
	 * 
	 * @param conn
	 *            数据库连接
	 * @param userName
	 *            用户名
	 * @throws Exception
	 * @return List<RoleBean>
	 */
	public List<RoleBean> queryRoleList(String userName, Connection conn)
			throws Exception {
		StringBuffer sql = new StringBuffer();
		sql
				.append(" select *");
		sql.append(" from td_sm_role t");
		sql.append(" where role_id in");
		sql.append(" (select role_id");
		sql.append(" from td_sm_userrole");
		sql.append(" where user_id =");
		// Only roles reached through td_sm_userrole are listed; direct user grants in
		// td_sm_roleresop add no role here.
		sql
				.append(" (select user_id from td_sm_user where user_isvalid = 2 and user_name = ?))");

		PreparedDBUtil db = new PreparedDBUtil();
		db.preparedSelect(Constant.DB_NAME, sql.toString());
		db.setString(1, userName);

		List<RoleBean> roleList = db.executePreparedForList(conn,
				RoleBean.class);

		return roleList;
	}

	/**
	 * 
	 * 方法说明 验证用户名、密码
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * @throws Exception
	 * @return boolean
	 */
	public boolean checkAccess(String userName, String password)
			throws Exception {
		String sql = "select user_id, user_sn, user_name, user_password, user_realname, user_pinyin, user_sex,"
				+ " user_hometel, user_worktel, user_worknumber, user_mobiletel1, user_mobiletel2, user_fax, user_oicq,"
				+ " user_birthday, user_email, user_address, user_postalcode, user_idcard, user_isvalid, user_regdate,"
				+ " user_logincount, user_type, remark1, remark2, remark3, remark4, remark5, past_time,"
				+ " dredge_time, lastlogin_date, worklength, politics, istaxmanager, logon_ip, cert_sn, remark6, last_update"
				+ " from td_sm_user"
				+ " where user_isvalid = 2 and user_name=? and user_password=?";

		logger.debug("querySQL:" + sql);

		// Uses a connection from the DB_NAME pool rather than one passed in. The result is true
		// only when a user row matches the name, the password and user_isvalid = 2.
		UserBean userBean = SQLExecutor.queryObjectWithDBName(
				UserBean.class, Constant.DB_NAME, sql, new Object[] { userName,
						password });

		boolean flag = false;

		if (userBean != null) {
			flag = true;
		}

		return flag;
	}

	/**
	 * Joins the user to its organization through td_sm_orguser, so a user with no td_sm_orguser
	 * row is not found.
	 */
	public UserBean queryUserInfo(String userName) throws Exception {
		StringBuffer sb = new StringBuffer();
		// nvl turns a missing admin row into useradmin 0, and o.code is selected twice so it also
		// fills the org_id alias.
		sb.append("SELECT u.*,o.code,o.code org_id,o.org_name,nvl(ud.user_type,0) useradmin "
				+ " FROM td_sm_user u,td_sm_orguser orgu,td_sm_organization o,( ");
		sb.append(" select USER_ID,USER_TYPE from td_sm_useradmin  ");
		sb.append(" )ud ");
		// The (+) makes the join to td_sm_useradmin outer, so users without an admin row are still
		// returned.
		sb
				.append(" where o.org_id=orgu.org_id and orgu.user_id=u.user_id and u.user_id=ud.user_id(+) and u.user_isvalid = 2 and u.user_name = ?");
		UserBean loginInfo = null;

		try {
			loginInfo = SQLExecutor.queryObjectWithDBName(
					UserBean.class, Constant.DB_NAME, sb.toString(),
					new Object[] { userName });
		} catch (Exception e) {
			// Prints the trace and then rethrows, so callers still see the failure.
			e.printStackTrace();
			throw e;
		}
		return loginInfo;
	}

	public boolean checkAccess(String userName, String password,
			String parentId, boolean isJl) throws Exception {
		// && short-circuits, so the function-tree query runs only after the name and password have
		// matched.
		boolean flag = this.checkAccess(userName, password)
				&& this.isSystemAccess(userName, parentId, null);

		if (flag) {
			UserBean userBean = this.queryUserInfo(userName);
			// Counting is skipped when the profile lookup returns nothing or the count is null.
			// Otherwise, for example, a count of 5 is written back as 6 for that user_id. The
			// update does not change flag.
			if (userBean != null && userBean.getUser_logincount() != null) {
				userBean.setUser_logincount(userBean.getUser_logincount() + 1);
				SQLExecutor.updateWithDBName(Constant.DB_NAME,
						"update td_sm_user set user_logincount = ? where user_id = ?",
						userBean.getUser_logincount(), userBean.getUser_id());
			}
		}

		return flag;
	}

	public boolean isFunctionAccess(String userName, String parentId,
			String functionId) throws Exception {
		List<FunctionBean> list = this.queryFunctionList(userName, parentId,
				null);

		boolean flag = false;

		if (list != null && list.size() > 0) {
			// The loop keeps going after a match. A blank functionId never matches, so such a call
			// returns false.
			for (int i = 0; i < list.size(); i++) {
				if (StringUtils.isNotBlank(functionId)
						&& functionId.equals(list.get(i).getFunction_id())) {
					flag = true;
				}
			}
		}

		return flag;
	}
}
