/*
 * Places a WeChat Pay unified order and turns the reply into the parameters a client needs to
 * start payment. app fills the order fields, signs them, posts them as XML and checks both status
 * codes. It then builds and signs a second map whose field names depend on the trade type, using
 * the same merchant key.
 */
package com.cn.jm.core.pay.wechat;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpUtil;

import com.cn.jm.core.utils.util.AmountUtils;
import com.jfinal.kit.PropKit;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 微信支付
 */
public class WechatPay {

	/**
	 * 统一下单(totalFee 单位元)，返回客户端调起支付用的签名参数；下单失败抛出异常。
	 * 下单地址取 PropKit 的 weixin_unifiedorder_url
	 */
	public static Map<String, String> app(String key, String appId, String mchId, String outTradeNo, String body,
			String totalFee, String ip, String notifyUrl, WechatTradeType tradeType, String openId) throws Exception {
		Map<String, String> order = new HashMap<>();
		order.put("appid", appId);
		order.put("mch_id", mchId);
		order.put("nonce_str", IdUtil.fastSimpleUUID());
		order.put("body", body);
		order.put("out_trade_no", outTradeNo);
		// Amounts are sent in fen, so "9.90" becomes "990" and "0.01" becomes "1".
		order.put("total_fee", AmountUtils.changeY2F(totalFee));
		order.put("spbill_create_ip", ip);
		order.put("notify_url", notifyUrl);
		order.put("trade_type", tradeType.name());
		if (tradeType == WechatTradeType.JSAPI) {
			order.put("openid", openId);
		}
		// The argument is evaluated before put, so the signature covers every field except sign
		// itself.
		order.put("sign", sign(order, key));
		String url = PropKit.get("weixin_unifiedorder_url", "https://api.mch.weixin.qq.com/pay/unifiedorder");
		Map<String, Object> answer = XmlUtil.xmlToMap(HttpUtil.post(url, XmlUtil.mapToXmlStr(order, "xml")));
		Map<String, String> result = new HashMap<>();
		answer.forEach((k, v) -> result.put(k, String.valueOf(v)));
		// Either code other than SUCCESS, a missing one included, ends the call with the whole
		// reply in the message.
		if (!"SUCCESS".equals(result.get("return_code")) || !"SUCCESS".equals(result.get("result_code"))) {
			throw new Exception("微信统一下单失败:" + result);
		}
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		Map<String, String> pay = new HashMap<>();
		if (tradeType == WechatTradeType.JSAPI) {
			pay.put("appId", appId);
			pay.put("timeStamp", timestamp);
			pay.put("nonceStr", IdUtil.fastSimpleUUID());
			pay.put("package", "prepay_id=" + result.get("prepay_id"));
			pay.put("signType", "MD5");
			pay.put("paySign", sign(pay, key));
		} else {
			pay.put("appid", appId);
			pay.put("partnerid", mchId);
			pay.put("prepayid", result.get("prepay_id"));
			pay.put("package", "Sign=WXPay");
			pay.put("noncestr", IdUtil.fastSimpleUUID());
			pay.put("timestamp", timestamp);
			pay.put("sign", sign(pay, key));
		}
		return pay;
	}

	/**
	 * MD5签名：非空参数(sign除外)按名称排序拼接，再拼上 &key=商户密钥
	 */
	public static String sign(Map<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		// TreeMap sorts the names so the string is stable; for {b=2, a=1, c=, sign=X} and key K,
		// MD5 receives a=1&b=2&key=K.
		new TreeMap<>(params).forEach((k, v) -> {
			if (!"sign".equals(k) && v != null && !v.isEmpty()) {
				sb.append(k).append('=').append(v).append('&');
			}
		});
		return SecureUtil.md5(sb.append("key=").append(key).toString()).toUpperCase();
	}

}
