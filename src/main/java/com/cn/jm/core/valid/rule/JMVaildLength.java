/*
 * Rule that checks each named field's values against length bounds for that field. The minlength
 * and maxlength arrays are read at the same index as fields, so they must be at least as long as
 * fields.
 */
package com.cn.jm.core.valid.rule;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.utils.util.MapUtils;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.core.Controller;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数验证器：判断参数长度是否过关
 */
public class JMVaildLength implements JMVaildRule{

	@Override
	public JMResult vaildParam(Controller controller, JMRuleVaild rule) {
		Map<String, String[]> map=controller.getParaMap();
		if(MapUtils.isEmpty(map)){
			return JMResult.fail(false,"参数为空");
		}
		// Starts at -1 because it is incremented before use, so the first field reads index 0.
		int lengthIndex=-1;
		for (String key : rule.fields()) {
			lengthIndex++;
			String[] param=map.get(key);
			if(param!=null){
				for (String str : param) {
					// A missing or empty value passes only when the field's minimum is 0.
					if(StringUtils.isEmpty(str)){
						if(Integer.valueOf(rule.minlength()[lengthIndex])!=0){
							return JMResult.fail(false,key+"参数过短"+"最小长度"+rule.minlength()[lengthIndex]);
						}
					}else{
						// Example: with a minimum of 2 and a maximum of 10, "a" fails as too short
						// and an 11-character value fails as too long.
						if(str.length()>Integer.valueOf(rule.maxlength()[lengthIndex])){
							return JMResult.fail(false,key+"参数过长"+"最大长度"+rule.maxlength()[lengthIndex]);
						}
						if(str.length()<Integer.valueOf(rule.minlength()[lengthIndex])){
							return JMResult.fail(false,key+"参数过短"+"最小长度"+rule.minlength()[lengthIndex]);
						}
					}
				}
			}else{
				if(Integer.valueOf(rule.minlength()[lengthIndex])!=0){
					return JMResult.fail(false,key+"参数过短"+"最小长度"+rule.minlength()[lengthIndex]);
				}
			}
		}
		return JMResult.success(true);
	}

}
