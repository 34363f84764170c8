/*
 * Rule that requires every named field to be present with no empty values. Each value of a
 * parameter with several values is checked, and the first failure returns a message naming the
 * field.
 */
package com.cn.jm.core.valid.rule;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.utils.util.MapUtils;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.core.Controller;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数验证器：判断参数是否为空
 */
public class JMVaildNull implements JMVaildRule{

	@Override
	public JMResult vaildParam(Controller controller, JMRuleVaild rule) {
		Map<String, String[]> map=controller.getParaMap();
		if(MapUtils.isEmpty(map)){
			return JMResult.fail(false,"参数为空");
		}
		for (String key : rule.fields()) {
			String[] param=map.get(key);
			if(param==null){
				return JMResult.fail(false,key+"参数为空");
			}
			for (String str : param) {
				if(StringUtils.isEmpty(str)){
					return JMResult.fail(false,key+"参数为空");
				}
			}
		}
		return JMResult.success(true);
	}

}
