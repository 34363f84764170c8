/*
 * Builds payment requests for the WeChat and Alipay gateways from settings read through PropKit,
 * and checks gateway callback parameters against an expected amount. The three request methods
 * format the amount, call WechatPay.app or AliPay.app, and wrap the returned data, or any
 * exception, in a JMResult. payVail picks the Alipay or WeChat check by comparing the pay type
 * with JMConstants.ZFB and JMConstants.WEIXIN.
 */
package com.cn.jm.core.utils.util;

import com.cn.jm.core.constants.JMConstants;
import com.cn.jm.core.pay.ali.AliPay;
import com.cn.jm.core.pay.wechat.WechatPay;
import com.cn.jm.core.pay.wechat.WechatTradeType;
import com.jfinal.kit.PropKit;

import java.math.BigDecimal;
import java.util.Map;

public class PayUtils {
	
	public static JMResult weichatAppPay(BigDecimal paid, String orderNo, String ip) {
		Map<String, String> sign = null;
		try {
			// stripTrailingZeros().toPlainString() gives the shortest plain form of the amount:
			// 12.50 becomes "12.5", and 100 stays "100" rather than "1E+2".
			sign = WechatPay.app(PropKit.get("weixin_app_key"),
					PropKit.get("weixin_app_appid"),
					PropKit.get("weixin_app_mch_id"), orderNo, "购买商品",paid.stripTrailingZeros().toPlainString(), ip, PropKit.get("weixin_notice_url"), WechatTradeType.APP,null);
		} catch (Exception e) {
			// Any exception from the gateway call is printed and turned into a failed result, so
			// callers never see it thrown.
			e.printStackTrace();
			return JMResult.create().fail("支付失败");
		}

		return JMResult.create().success(sign, "操作成功");
	}
	
	public static JMResult weichatJSAPIPay(BigDecimal paid, String orderNo, String ip,String openId) {
		Map<String, String> sign = null;
		try {
			sign = WechatPay.app(PropKit.get("weixin_app_key"),
					PropKit.get("weixin_app_appid"),
					PropKit.get("weixin_app_mch_id"), orderNo, "购买商品",paid.stripTrailingZeros().toPlainString(), ip, PropKit.get("weixin_notice_url"), WechatTradeType.JSAPI,openId);
		} catch (Exception e) {
			e.printStackTrace();
			return JMResult.create().fail("支付失败");
		}

		return JMResult.create().success(sign, "操作成功");
	}
	
	public static JMResult aliPay(BigDecimal paid, String orderNo) {
		String sign = null;
		try {
			sign = AliPay.app(PropKit.get("ali_appid"),
					PropKit.get("ali_rsa_private"), paid.stripTrailingZeros().toPlainString(), "购买商品", orderNo,PropKit.get("ali_notice_url") );
		} catch (Exception e) {
			e.printStackTrace();
			return JMResult.create().fail("支付失败");
		}

		return JMResult.create().success(sign, "操作成功");
	}
	
	public static boolean payVail(Map<String, String> params,int payType,BigDecimal money){
		
		if(payType==JMConstants.ZFB.intValue()){
			return ZfbVail(params, money);
		}else if(payType==JMConstants.WEIXIN.intValue()){
			return WeixinVail(params, money);
		}
		// Any pay type other than the two constants is rejected.
		return false;
	}
	
	public static boolean ZfbVail(Map<String, String> params,BigDecimal money){
		// The keys total_amount, seller_id, app_id and trade_status must all be present. The
		// amount, seller and app must match the configured values, and only TRADE_SUCCESS or
		// TRADE_FINISHED counts as paid.
		if(BigDecimalUtil.isEquals(new BigDecimal(params.get("total_amount")), money) &&
				params.get("seller_id").equals(PropKit.get("ali_pid")) &&
				params.get("app_id").equals(PropKit.get("ali_appid"))){
					if (params.get("trade_status").equals("TRADE_SUCCESS") ||
							params.get("trade_status").equals("TRADE_FINISHED")) {
						return true;
					}
				}
		return false;
	}
	
	public static boolean WeixinVail(Map<String, String> params,BigDecimal money){
		 String result_code=params.get("result_code");
		 String totalFee=params.get("total_fee");
		 String appid=params.get("appid");
		 String mch_id=params.get("mch_id");
		if(!"SUCCESS".equals(result_code) ){
			return false;
		}
		// total_fee is compared as a string with what AmountUtils.changeY2F returns for the plain
		// amount, so both sides must use the same format.
		if(totalFee.equals(AmountUtils.changeY2F(money.stripTrailingZeros().toPlainString())) &&
				appid.equals(PropKit.get("weixin_app_appid")) && mch_id.equals(PropKit.get("weixin_app_mch_id"))){
			return true;
		}
		return false;
	}
}
