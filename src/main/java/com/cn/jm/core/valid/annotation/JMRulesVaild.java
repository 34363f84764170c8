/*
 * Method annotation kept at runtime that groups one or more JMRuleVaild rules, so several
 * validations can be declared on the same method and read by reflection.
 */
package com.cn.jm.core.valid.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * 参数验证规则组注解 
 * 可以定义一到多条验证规则
 */  
@Target( { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)  
@Documented
public @interface JMRulesVaild {  

	JMRuleVaild[] value(); 
	
}
