package com.cn.jm.core.valid.annotation;

import com.cn.jm.core.valid.rule.JMVaildRule;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * 参数验证规则注解 
 * minlength、maxlength、regex 与 fields 按下标一一对应
 */  
@Target( { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)  
@Documented
@Repeatable(JMRulesVaild.class)
public @interface JMRuleVaild {  

	/** 验证器 */
	Class<? extends JMVaildRule> vaild();

	/** 参数名 */
	String[] fields() default {};

	/** 最小长度 */
	String[] minlength() default {};

	/** 最大长度 */
	String[] maxlength() default {};

	/** 正则 */
	String[] regex() default {};
	
}
