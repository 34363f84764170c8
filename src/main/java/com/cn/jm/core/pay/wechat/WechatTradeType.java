/*
 * Trade types for WechatPay.app, whose name is sent as trade_type.
 */
package com.cn.jm.core.pay.wechat;

/**
 * 微信支付交易类型
 */
public enum WechatTradeType {
	APP, JSAPI
}
