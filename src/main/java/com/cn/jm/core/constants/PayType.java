/*
 * Maps each payment method to the integer code that getPayType returns, from 0 to 3.
 */
package com.cn.jm.core.constants;

public enum PayType {
	ALI_APP_PAY(0),//支付宝
    WEIXIN_APP(1),//微信
    BALANCE(2),//账户
	WEIXIN_JSAPI(3);//微信公众号支付

    private int payType;

    public int getPayType() {
        return payType;
    }

    PayType(int type) {
        this.payType = type;
    }
}
