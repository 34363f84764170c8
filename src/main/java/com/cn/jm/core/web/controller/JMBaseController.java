package com.cn.jm.core.web.controller;

import com.cn.jm.core.valid.interceptor.JMVaildInterceptor;
import com.jfinal.aop.Before;
import com.jfinal.core.Controller;

/**
 * 基础controller，action 上的参数验证规则由 JMVaildInterceptor 执行
 */
@Before(JMVaildInterceptor.class)
public abstract class JMBaseController extends Controller {

}
