/*
 * Builds the order string for an Alipay app payment from the caller's app id, RSA private key and
 * order data.
 */
package com.cn.jm.core.pay.ali;

import com.alipay.api.AlipayApiException;
import com.alipay.api.DefaultAlipayClient;
import com.alipay.api.domain.AlipayTradeAppPayModel;
import com.alipay.api.request.AlipayTradeAppPayRequest;

/**
 * 支付宝支付
 */
public class AliPay {

	/**
	 * App支付(alipay.trade.app.pay, RSA2)：返回客户端调起支付用的已签名订单串，签名在本地完成
	 */
	public static String app(String appId, String privateKey, String totalAmount, String subject, String outTradeNo,
			String notifyUrl) throws AlipayApiException {
		// The Alipay public key argument is null because this call only signs outgoing data and
		// checks no reply; json, utf-8 and RSA2 fix the format, charset and sign type of the
		// string.
		DefaultAlipayClient client = new DefaultAlipayClient("https://openapi.alipay.com/gateway.do", appId, privateKey,
				"json", "utf-8", null, "RSA2");
		AlipayTradeAppPayModel model = new AlipayTradeAppPayModel();
		model.setTotalAmount(totalAmount);
		model.setSubject(subject);
		model.setOutTradeNo(outTradeNo);
		model.setProductCode("QUICK_MSECURITY_PAY");
		AlipayTradeAppPayRequest request = new AlipayTradeAppPayRequest();
		request.setBizModel(model);
		request.setNotifyUrl(notifyUrl);
		return client.sdkExecute(request).getBody();
	}

}
