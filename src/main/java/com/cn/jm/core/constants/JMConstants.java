/*
 * Holds shared integer and string constants for record status, copy flags, payment channel codes,
 * image kinds, featured flags and a few string settings.
 */
package com.cn.jm.core.constants;

/**
 * 基础配置常量参数
 */
public class JMConstants {

    /**正常状态 */
    public static final int NORMAL = 0;//正常状态
    
    /**删除状态 */
    public static final int IS_DEL = 1;//删除状态
    
    public final static int FZ = 1;//复制
    
    public final static int NOT_FZ = 0;//不复制
    
    /**
     * Payment channel codes run from 0 to 7; codes 0 to 2 match PayType's codes, but 3 here is
     * PAYPAL while PayType uses 3 for WEIXIN_JSAPI.
     */
    public final static Integer ZFB = 0;//支付宝
    public final static Integer WEIXIN = 1;//微信
    public final static Integer BALANCE = 2;//账户
    public final static Integer PAYPAL = 3;//Paypal
    public final static Integer WEIXINPROGRAM = 4;//微信小程序
    public final static Integer IPA = 5;//苹果内购
    public final static Integer WEIXINPNATIVE = 6;//微信扫码支付
    public final static Integer WEIXINGZH = 7;//微信公众号支付

    /** 启动页 */
    public final static Integer START_IMG = 0;
    /** 轮播图 */
    public final static Integer SLIDE_SHOW = 1;
    /** 英文轮播图 */
    public final static Integer EN_SLIDE_SHOW = 5;

    //是不是精选攻略(0：非精选；1：精选)
    /** 是精选*/
    public final static Integer IS_CHOICE = 1;
    /** 非精选*/
    public final static Integer NOT_CHOICE = 0;
    	
	
	public static final String JOINER = "&";
	
	/**
	 * 1800 seconds is 30 minutes.
	 */
	public static final int HALFHOUR_SECONED = 1800;
	
	public static final String ENCODERULES = "ENCODE_RULES_PLACEHOLDER";
    
	public static final String ENCODERULES2 = "ENCODE_RULES2_PLACEHOLDER";
}
