/*
 * Builds a static registry of main tables, keyed by short names such as "account". Each entry
 * holds the table, its primary key, the column that refers to it from child tables, and the child
 * tables with rows linked to it. create() must run before tableMap is read, because the map is
 * empty until then. Each private factory builds one JMMainTable from a fresh list of JMSubTable
 * entries, so no list is shared between entries.
 */
package com.cn.jm.core.common;

import com.cn.jm.core.db.JMMainTable;
import com.cn.jm.core.db.JMSubTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 表主从关系
 *
 */
public class JMTableRelate {

	/**
	 * This map is shared, mutable and unsynchronized, and a lookup by any key not registered in
	 * create() returns null.
	 */
	public static HashMap<String, JMMainTable> tableMap = new HashMap<>();
	
	/**
	 * Calling this again replaces each of the seven entries with newly built objects, since
	 * HashMap.put overwrites by key.
	 */
	public static void create() {
		tableMap.put("account", createAccount());
		tableMap.put("menu", createMenu());
		tableMap.put("role", createRole());
		tableMap.put("label", createLabel());
		tableMap.put("meta", createMeta());
		tableMap.put("demand", createDemand());
		tableMap.put("finance", createFinance());
	}
	
	private static JMMainTable createAccount() {
		List<JMSubTable> subTableList = new ArrayList<>();
		// Every sub table in this class is built with the same two trailing arguments, an empty
		// string and 2.
		JMSubTable s1 = new JMSubTable("system_role_account","",2);
		subTableList.add(s1);
		JMSubTable s2 = new JMSubTable("tb_account_merchant","",2);
		subTableList.add(s2);
		JMSubTable s3 = new JMSubTable("tb_account_session","",2);
		subTableList.add(s3);
		JMSubTable s4 = new JMSubTable("tb_account_user","",2);
		subTableList.add(s4);
		JMSubTable s5 = new JMSubTable("tb_area_user","",2);
		subTableList.add(s5);
		JMSubTable s6 = new JMSubTable("oa_demand_account","",2);
		subTableList.add(s6);
		JMMainTable t = new JMMainTable();
		t.setTableName("tb_account");
		t.setPrimaryKeyName("id");
		// accountId is the column that JMSql joins system_role_account and tb_account_label on
		// against tb_account.id.
		t.setSubKeyName("accountId");
		t.setSubTableNameList(subTableList);
		return t;
	}
	
	private static JMMainTable createMenu() {
		List<JMSubTable> subTableList = new ArrayList<>();
		JMSubTable s7 = new JMSubTable("system_menu_power","",2);
		subTableList.add(s7);
		JMSubTable s8 = new JMSubTable("system_role_menu","",2);
		subTableList.add(s8);
		JMSubTable s9 = new JMSubTable("system_role_power","",2);
		subTableList.add(s9);
		JMMainTable t = new JMMainTable();
		t.setTableName("system_menu");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("menuId");
		t.setSubTableNameList(subTableList);
		return t;
	}
	
	private static JMMainTable createRole() {
		List<JMSubTable> subTableList = new ArrayList<>();
		
		// system_role_account is registered under both the account and role entries, and each
		// entry holds its own JMSubTable object for it.
		JMSubTable s10 = new JMSubTable("system_role_account","",2);
		subTableList.add(s10);
		JMSubTable s11 = new JMSubTable("system_role_menu","",2);
		subTableList.add(s11);
		JMSubTable s12 = new JMSubTable("system_role_power","",2);
		subTableList.add(s12);
		JMSubTable s13 = new JMSubTable("system_role_permission","",2);
		subTableList.add(s13);
		JMMainTable t = new JMMainTable();
		t.setTableName("system_role");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("roleId");
		t.setSubTableNameList(subTableList);
		
		return t;
	}
	
	private static JMMainTable createLabel() {
		List<JMSubTable> subTableList = new ArrayList<>();

		JMSubTable s14 = new JMSubTable("tb_label_relation","",2);
		subTableList.add(s14);

		JMMainTable t = new JMMainTable();
		t.setTableName("tb_label");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("labelId");
		t.setSubTableNameList(subTableList);
		
		return t;
	}
	
	private static JMMainTable createMeta() {
		List<JMSubTable> subTableList = new ArrayList<>();

		JMSubTable s15 = new JMSubTable("tb_meta","",2);
		subTableList.add(s15);

		JMMainTable t = new JMMainTable();
		t.setTableName("tb_meta_type");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("metaTypeId");
		t.setSubTableNameList(subTableList);
		
		return t;
	}
	
	private static JMMainTable createDemand() {
		List<JMSubTable> subTableList = new ArrayList<>();

		// oa_demand_account likewise appears under both the demand and account entries.
		JMSubTable s15 = new JMSubTable("oa_demand_account","",2);
		subTableList.add(s15);

		JMMainTable t = new JMMainTable();
		t.setTableName("oa_demand");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("demandId");
		t.setSubTableNameList(subTableList);
		
		return t;
	}
	
	private static JMMainTable createFinance() {
		List<JMSubTable> subTableList = new ArrayList<>();

		JMSubTable s16 = new JMSubTable("oa_finance_value","",2);
		subTableList.add(s16);

		JMMainTable t = new JMMainTable();
		t.setTableName("oa_finance");
		t.setPrimaryKeyName("id");
		t.setSubKeyName("financeId");
		t.setSubTableNameList(subTableList);
		
		return t;
	}
	
}
