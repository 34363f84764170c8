/*
 * Example actions under /demo whose Javadoc tags feed the generated API document: result echoes a
 * numeric id, save returns the name once its rules pass, and token and submit form a pair in which
 * submit accepts a token from token once.
 */
package com.cn.jm.example;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.cn.jm.core.valid.rule.JMVaildLength;
import com.cn.jm.core.valid.rule.JMVaildNull;
import com.cn.jm.core.valid.rule.JMVaildRegex;
import com.cn.jm.core.valid.rule.JMVaildToken;
import com.cn.jm.core.web.controller.JMBaseApiController;
import com.cn.jm.web.core.parse.annotation.API;
import com.cn.jm.web.core.router.JMRouterMapping;
import com.jfinal.kit.Kv;

/**
 * @Description: 示例接口
 */
@API
@JMRouterMapping(url = "/demo")
public class DemoController extends JMBaseApiController {

	/**
	 * @Description: 查询编号
	 * @reqMethod get
	 * @paramter id,long,[编号, 非数字时服务出错],r:t,p:123
	 * @pDescription id:编号
	 */
	public void result() {
		// Long.valueOf throws NumberFormatException for a missing or non-numeric id, so only the
		// error response is rendered; the test shows id=x giving code 505.
		JMResult.success(Kv.by("id", Long.valueOf(getPara("id")))).renderJson(this);
	}

	/**
	 * @Description: 保存用户
	 * @reqMethod post
	 * @paramter name,string,[名称 2到10个字],r:t,p:jm
	 * @paramter phone,string,手机号,r:t,p:13800000000
	 * @pDescription data:保存的名称
	 */
	@JMRuleVaild(vaild = JMVaildNull.class, fields = "name")
	@JMRuleVaild(vaild = JMVaildLength.class, fields = "name", minlength = "2", maxlength = "10")
	@JMRuleVaild(vaild = JMVaildRegex.class, fields = "phone", regex = "1\\d{10}")
	public void save() {
		// Reached only after the three rules above pass, so name is non-empty and 2 to 10
		// characters long.
		JMResult.success(this, getPara("name"), "操作成功");
	}

	/**
	 * @Description: 获取表单token
	 * @reqMethod get
	 * @pDescription data:表单token
	 */
	public void token() {
		// createToken must run first, because it stores the new token under the _jfinal_token
		// attribute that the next line reads.
		createToken();
		JMResult.success(this, getAttr("_jfinal_token"), "操作成功");
	}

	/**
	 * @Description: 提交表单
	 * @reqMethod post
	 * @paramter _jfinal_token,string,token接口返回的表单token,r:t
	 */
	@JMRuleVaild(vaild = JMVaildToken.class)
	public void submit() {
		JMResult.success(this, "提交成功");
	}
}
