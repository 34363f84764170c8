/*
 * Rule that passes only when the controller's validateToken() succeeds, and otherwise fails with a
 * form-timeout message. The rule's fields are not used.
 */
package com.cn.jm.core.valid.rule;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.core.Controller;

/**
 * Jfinal表单重复提交验证器
 */
public class JMVaildToken implements JMVaildRule{

	@Override
	public JMResult vaildParam(Controller controller, JMRuleVaild rule) {
		if(!controller.validateToken()){
			return JMResult.fail(false,"表单超时");
		}
		return JMResult.success(true);
	}

}
