/*
 * getAnnotationsByType also unpacks the JMRulesVaild container, so one or many rules are checked
 * in declared order, and the action runs only when none returns FAIL.
 */
package com.cn.jm.core.valid.interceptor;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.aop.Interceptor;
import com.jfinal.aop.Invocation;

/**
 * 参数验证拦截器：按 action 上的 JMRuleVaild 逐条验证，第一条失败的结果直接返回
 */
public class JMVaildInterceptor implements Interceptor {

	@Override
	public void intercept(Invocation inv) {
		for (JMRuleVaild rule : inv.getMethod().getAnnotationsByType(JMRuleVaild.class)) {
			JMResult result;
			try {
				// Each rule gets a new validator for each request, built through its no-argument
				// constructor.
				result = rule.vaild().getDeclaredConstructor().newInstance().vaildParam(inv.getController(), rule);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			if (result.getCode() == JMResult.FAIL) {
				result.renderJson(inv.getController());
				return;
			}
		}
		inv.invoke();
	}

}
