/*
 * Checks that JMTableRelate.create fills tableMap with seven main tables and the expected account
 * entry.
 */
package com.cn.jm.core.common;

import static org.junit.Assert.assertEquals;

import com.cn.jm.core.db.JMMainTable;
import com.cn.jm.core.db.JMSubTable;

import java.util.stream.Collectors;

import org.junit.Test;

public class JMTableRelateTest {

    @Test
    public void createFillsTableMap() {
        JMTableRelate.create();
        // A second create still leaves seven entries, so calling it again adds no duplicates.
        JMTableRelate.create();
        assertEquals(7, JMTableRelate.tableMap.size());
        JMMainTable account = JMTableRelate.tableMap.get("account");
        assertEquals("tb_account", account.getTableName());
        assertEquals("id", account.getPrimaryKeyName());
        assertEquals("accountId", account.getSubKeyName());
        // The sub tables must appear in exactly this order.
        assertEquals("[system_role_account, tb_account_merchant, tb_account_session, tb_account_user, tb_area_user, oa_demand_account]",
                account.getSubTableNameList().stream().map(JMSubTable::getTableName).collect(Collectors.toList()).toString());
    }
}
