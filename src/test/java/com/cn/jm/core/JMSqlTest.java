/*
 * Checks the two JMSql queries against a small in-memory H2 schema, binding the account id as the
 * only parameter of each query and comparing rows as sorted strings.
 */
package com.cn.jm.core;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JMSqlTest {

    /** Each row's columns joined by spaces, sorted. */
    private static List<String> rows(Connection db, String sql, int accountId) throws Exception {
        // Each query must have exactly one ? placeholder, which is filled with accountId.
        PreparedStatement statement = db.prepareStatement(sql);
        statement.setInt(1, accountId);
        ResultSet rs = statement.executeQuery();
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                // The leading space is trimmed later; SQL NULL prints as null because getString
                // returns null and StringBuilder appends it as text.
                row.append(' ').append(rs.getString(i));
            }
            rows.add(row.toString().trim());
        }
        // Sorting makes the comparison independent of the order in which the database returns
        // rows.
        rows.sort(null);
        return rows;
    }

    @Test
    public void accountQueriesTakeTheAccountId() throws Exception {
        // The named in-memory database disappears when this last connection closes, so each run
        // starts empty.
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:jmsql")) {
            db.createStatement().execute("CREATE TABLE system_role(id INT);"
                    + "CREATE TABLE system_role_account(roleId INT, accountId INT);"
                    + "CREATE TABLE tb_account(id INT);"
                    + "CREATE TABLE tb_account_expand(accountId INT, shop VARCHAR);"
                    + "CREATE TABLE tb_account_label(accountId INT, label VARCHAR);"
                    + "INSERT INTO system_role VALUES (1), (2), (3);"
                    + "INSERT INTO system_role_account VALUES (1, 2), (3, 1);"
                    + "INSERT INTO tb_account VALUES (1), (2);"
                    + "INSERT INTO tb_account_expand VALUES (1, 's1'), (2, 's2');"
                    + "INSERT INTO tb_account_label VALUES (1, 'l1'), (2, 'l2'), (2, 'l3');");
            // For account 2 only role 1 is assigned, through (1, 2), and the pair (3, 1) of
            // account 1 never joins; the second query repeats s2 once per label, l2 and l3.
            JMSql sql = new JMSql();
            // every role, with the account's own assignment beside the roles it has
            assertEquals(List.of("1 1 2", "2 null null", "3 null null"), rows(db, sql.sql1, 2));
            // the given account's merchants, each with that account's labels alone
            assertEquals(List.of("2 2 s2 2 l2", "2 2 s2 2 l3"), rows(db, sql.sql2, 2));
        }
    }
}
