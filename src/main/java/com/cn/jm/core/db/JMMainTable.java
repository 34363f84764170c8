/*
 * Describes how a main table links to its sub tables: its name, its primary key column, the
 * default link column and the sub tables themselves.
 */
package com.cn.jm.core.db;

import java.util.List;

/**
 * 主表: 表名、主键名、子表关联字段名及子表
 */
public class JMMainTable {

	private String tableName;

	private String primaryKeyName;

	/**
	 * Link column for any JMSubTable whose own subKeyName is empty; in the test it is accountId
	 * for tb_account.
	 */
	private String subKeyName;

	private List<JMSubTable> subTableNameList;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String primaryKeyName) {
		this.primaryKeyName = primaryKeyName;
	}

	public String getSubKeyName() {
		return subKeyName;
	}

	public void setSubKeyName(String subKeyName) {
		this.subKeyName = subKeyName;
	}

	public List<JMSubTable> getSubTableNameList() {
		return subTableNameList;
	}

	public void setSubTableNameList(List<JMSubTable> subTableNameList) {
		this.subTableNameList = subTableNameList;
	}

}
