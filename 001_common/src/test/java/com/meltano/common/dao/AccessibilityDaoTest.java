/*
 * Exercises AccessibilityDao through the Accessibility interface against an in-memory database
 * opened once for the whole class, with tables and rows loaded from two classpath SQL scripts. The
 * expected counts, ids and row orders all come from that data, so editing the scripts means
 * updating these assertions. Every test shares the single DAO instance and the one pool registered
 * under Constant.DB_NAME.
 */
package com.meltano.common.dao;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frameworkset.common.poolman.util.SQLUtil;
import com.meltano.common.beans.FunctionBean;
import com.meltano.common.beans.ResourceAttrBean;
import com.meltano.common.beans.ResourceBean;
import com.meltano.common.beans.RoleBean;
import com.meltano.common.beans.UserBean;
import com.meltano.common.constant.Constant;
import com.meltano.common.interfaces.Accessibility;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class AccessibilityDaoTest {
	/**
	 * A static field initialises when the class loads, before startPool runs, so constructing the
	 * DAO must not need the database.
	 */
	private static Accessibility accessibility = new AccessibilityDao();

	@BeforeClass
	public static void startPool() {
		SQLUtil.startPool(Constant.DB_NAME, "stubs.OracleStandInDriver",
				"jdbc:oracle-standin:mem:ptgl;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:ptgl-schema.sql'\\;RUNSCRIPT FROM 'classpath:ptgl-data.sql'",
				"sa", "", null, null, "select 1 from dual", null, 1, 1, 1, true, false, null, false);
	}

	@Test
	public void badBehaviourList() throws Exception {
		// One id is present in the data and the other is not. The list query expects exactly 2
		// rows, matching the data script.
		assertTrue(accessibility.isHmdInfo("110101199001011234", null));
		assertFalse(accessibility.isHmdInfo("110101199909099999", null));
		assertEquals(2, accessibility.queryAllHmdList(null).size());
	}

	@Test
	public void loginCheck() throws Exception {
		// The two-argument form checks name and password only: a wrong password and an unknown
		// user "gone" both give false.
		assertTrue(accessibility.checkAccess("admin", "pw"));
		assertFalse(accessibility.checkAccess("admin", "wrong"));
		assertFalse(accessibility.checkAccess("gone", "pw"));
		// The four-argument form also names a system. Admin with the right password still fails
		// for "other", so the password and the system access must both hold.
		assertTrue(accessibility.checkAccess("clerk", "pw2", "sys", false));
		assertFalse(accessibility.checkAccess("admin", "pw", "other", false));
		assertFalse(accessibility.checkAccess("admin", "wrong", "sys", false));
	}

	@Test
	public void userRecord() throws Exception {
		UserBean admin = accessibility.queryUserInfo("admin");
		assertEquals(Integer.valueOf(1), admin.getUser_id());
		assertEquals("Admin", admin.getUser_realname());
		assertEquals(Integer.valueOf(5), admin.getUser_logincount());
		assertEquals("C001", admin.getCode());
		assertEquals("Head office", admin.getOrg_name());
		assertEquals(Integer.valueOf(1), admin.getUseradmin());
		assertEquals(Integer.valueOf(0), accessibility.queryUserInfo("clerk").getUseradmin());
	}

	@Test
	public void roles() throws Exception {
		// Sorted before comparing, so the test does not depend on the order in which the query
		// returns roles.
		assertEquals(Arrays.asList("10", "20"), accessibility.queryRoleList("admin", null).stream()
				.map(RoleBean::getRole_id).sorted().collect(toList()));
	}

	@Test
	public void menuRights() throws Exception {
		// Compared unsorted, so the exact order f21, f2, f1 returned by the query is part of the
		// contract; a change in the query's ordering breaks this assertion.
		assertEquals(Arrays.asList("f21", "f2", "f1"), accessibility.queryFunctionList("admin", "sys", null).stream()
				.map(FunctionBean::getFunction_id).collect(toList()));
		assertTrue(accessibility.isSystemAccess("admin", "sys", null));
		assertFalse(accessibility.isSystemAccess("admin", "other", null));
		// f21 is granted to admin in "sys" while f3 is not, which shows the check works per
		// function and not only per system.
		assertTrue(accessibility.isFunctionAccess("admin", "sys", "f21"));
		assertFalse(accessibility.isFunctionAccess("admin", "sys", "f3"));
	}

	@Test
	public void resourceTree() throws Exception {
		// The order root, r11, r1 is asserted exactly as the query returns it, not sorted.
		assertEquals(Arrays.asList("root", "r11", "r1"), accessibility.queryResourceList("admin", null).stream()
				.map(ResourceBean::getResource_id).collect(toList()));
	}

	@Test
	public void resourceAttributes() throws Exception {
		// Sorted before comparing, so only the set of attribute ids for admin on f1 is tested.
		assertEquals(Arrays.asList("a1", "a2"), accessibility.queryResourceAttrList("admin", "f1", null).stream()
				.map(ResourceAttrBean::getId).sorted().collect(toList()));
	}
}
