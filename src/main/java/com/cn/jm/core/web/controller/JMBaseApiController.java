package com.cn.jm.core.web.controller;

/**

    *@Description API生成文集controller
 */
public class JMBaseApiController extends JMBaseController {

}
