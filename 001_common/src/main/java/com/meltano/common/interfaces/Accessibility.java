package com.meltano.common.interfaces;

import com.meltano.common.beans.FunctionBean;
import com.meltano.common.beans.HmdBean;
import com.meltano.common.beans.ResourceAttrBean;
import com.meltano.common.beans.ResourceBean;
import com.meltano.common.beans.RoleBean;
import com.meltano.common.beans.UserBean;

import java.sql.Connection;
import java.util.List;

/**
 * Login and permission contract implemented by AccessibilityDao against the ptgl pool. Methods
 * taking a Connection run their query on it; AccessibilityDao passes null when it calls them
 * internally.
 */
public interface Accessibility {
	/**
	 * 
	 * 方法说明 根据用户查询菜单列表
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
			String parentId, Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 根据用户查询系统资源树
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<ResourceBean>
	 * @param userName
	 *            用户名
	 */
	public List<ResourceBean> queryResourceList(String userName,
			Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 查询权限菜单资源属性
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
			String parentId, Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 查询所有不良行为人员列表
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<HmdBean>
	 */
	public List<HmdBean> queryAllHmdList(Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 判断该人员是否存在不良行为信息
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return boolean
	 * @param sfzh
	 *            身份证号
	 */
	public boolean isHmdInfo(String sfzh, Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 查询该用户是否能访问该父节点下的系统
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
			Connection conn) throws Exception;

	/**
	 * 
	 * 方法说明 根据用户名查询该用户所有的角色
	 * 
	 * @param conn
	 *            数据库连接
	 * @throws Exception
	 * @return List<RoleBean>
	 * @param userName
	 *            用户名
	 */
	public List<RoleBean> queryRoleList(String userName, Connection conn)
			throws Exception;

	/**
	 * 
	 * 方法说明 验证用户名与密码
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * @throws Exception
	 * @return boolean
	 */
	public boolean checkAccess(String userName, String password)
			throws Exception;

	/**
	 * 
	 * 方法说明 查询用户实体
	 * 
	 * @param userName
	 *            用户名
	 * @throws Exception
	 * @return UserBean
	 */
	public UserBean queryUserInfo(String userName) throws Exception;

	/**
	 * 
	 * 方法说明 验证用户名与密码(是否同时具备该应用权限)
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * @param parentId
	 *            父节点ID
	 * @param isJl
	 *            是否进行计联接口程序管理与考核管理应用
	 * @throws Exception
	 * @return boolean
	 */
	public boolean checkAccess(String userName, String password,
			String parentId, boolean isJl) throws Exception;

	/**
	 * 
	 * 方法说明 是否具有该权限
	 * 
	 * @param userName
	 *            用户名
	 * @param parentId
	 *            父节点ID
	 * @param functionId
	 *            功能菜单ID
	 * @throws Exception
	 * @return boolean
	 */
	public boolean isFunctionAccess(String userName, String parentId,
			String functionId) throws Exception;
}
