/*
 * Supplies the sort rank that Order reads; lower values come first.
 */
package com.cn.jm.web.core.parse.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 这个注解主要是用于排序
 *
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParseOrder {
	// The default 99 comes before the 100 given to unannotated elements.
	public  int value() default 99;
}
