/*
 * One parameter check against the controller's request, returning a successful or failed JMResult.
 */
package com.cn.jm.core.valid.rule;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.core.Controller;

/**
 * 参数验证规则
 */
public interface JMVaildRule {

	JMResult vaildParam(Controller controller,JMRuleVaild vaild);
		
	
}
