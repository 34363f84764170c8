package com.cn.jm.core;

/**
 * sql1 and sql2 each bind one parameter, the account id, through their single ? placeholder.
 */
public class JMSql {
	
   /** 分配角色查询已有角色和未分配的角色*/ 
   String sql1="SELECT * FROM system_role AS a LEFT JOIN system_role_account AS b ON a.id = b.roleId AND b.accountId = ? ORDER BY a.id DESC";
	 
   /** 获取用户关联商家、标签*/
   String sql2 = "SELECT * FROM tb_account AS a LEFT JOIN tb_account_expand AS b "
   		+"ON a.id = b.accountId LEFT JOIN tb_account_label AS c ON a.id = c.accountId "
   		+"WHERE a.id = ? ORDER BY a.id DESC;";
	 
}
