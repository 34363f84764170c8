/*
 * Rule that requires every named field to be present, non-empty and fully matched, ignoring case,
 * by the pattern at the same index in regex.
 */
package com.cn.jm.core.valid.rule;

import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.utils.util.MapUtils;
import com.cn.jm.core.valid.annotation.JMRuleVaild;
import com.jfinal.core.Controller;

import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数验证器：判断参数是否符合提供的正则模式
 */
public class JMVaildRegex implements JMVaildRule{

	@Override
	public JMResult vaildParam(Controller controller, JMRuleVaild rule) {
		Map<String, String[]> map=controller.getParaMap();
		if(MapUtils.isEmpty(map)){
			return JMResult.fail(false,"参数为空");
		}
		int regexIndex=0;
		for (String key : rule.fields()) {
			String[] param=map.get(key);
			if(param==null){
				return JMResult.fail(false,key+"参数为空");
			}
			for (String str : param) {
				if(StringUtils.isEmpty(str)){
					return JMResult.fail(false,key+"参数为空");
				}
				// The pattern is compiled again for every value. matches() needs the whole string
				// to match, so "0|1" accepts "1" but rejects "10".
				Pattern pattern = Pattern.compile(rule.regex()[regexIndex],Pattern.CASE_INSENSITIVE);
				if(!pattern.matcher(str).matches()){
					return JMResult.fail(false,key+"参数错误");
				}
			}
			// Advances only after all values of a field pass, which keeps regex aligned with
			// fields.
			regexIndex++;
		}
		
		return JMResult.success(true);
	}
	
	public static void main(String[] args) {
		Pattern pattern = Pattern.compile("0|1", Pattern.CASE_INSENSITIVE);
		System.out.println(pattern.matcher("1").matches());
	}

}
