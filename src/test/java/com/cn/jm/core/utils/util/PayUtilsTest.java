/*
 * Tests PayUtils against settings written to a temporary properties file. The Alipay order string
 * is checked with the public half of a newly generated RSA key, WeChat orders go to a local HTTP
 * server started with the merchant key, and payVail is checked with notification maps built by
 * hand. use must run after the server is up, because its port goes into the settings.
 */
package com.cn.jm.core.utils.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.api.internal.util.AlipaySignature;
import com.cn.jm.core.constants.JMConstants;
import com.cn.jm.core.pay.wechat.WechatPay;
import com.jfinal.kit.PropKit;
import com.sun.net.httpserver.HttpServer;
import stub.WechatPayStub;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PayUtilsTest {

    private static final String KEY = "merchantkey0123456789";
    private static KeyPair keyPair;
    private static HttpServer wechat;

    @BeforeClass
    public static void setUp() throws Exception {
        keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Port 0 lets the system pick a free port, which use reads back.
        wechat = WechatPayStub.start(0, KEY);
        use(KEY);
    }

    private static void use(String merchantKey) throws Exception {
        File file = File.createTempFile("pay", ".properties");
        // The private key is stored Base64-encoded, and weixin_unifiedorder_url points WechatPay
        // at the local server instead of its default address.
        Files.writeString(file.toPath(), "ali_appid=2021000000000001\nali_pid=2088000000000001\nali_notice_url=http://127.0.0.1/ali\n"
                + "ali_rsa_private=" + Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded())
                + "\nweixin_app_key=" + merchantKey + "\nweixin_app_appid=wxappid\nweixin_app_mch_id=1900000001\n"
                + "weixin_notice_url=http://127.0.0.1/wx\nweixin_unifiedorder_url=http://127.0.0.1:"
                + wechat.getAddress().getPort() + "/pay/unifiedorder\n");
        // PropKit keeps reading the first file loaded, so clearing it first makes this new file
        // the one in use.
        PropKit.clear();
        PropKit.use(file);
    }

    @AfterClass
    public static void tearDown() {
        wechat.stop(0);
    }

    @Test
    public void aliPayGivesAnOrderStringSignedWithTheConfiguredKey() throws Exception {
        JMResult result = PayUtils.aliPay(new BigDecimal("9.90"), "NO1");
        assertEquals(JMResult.SUCCESS, result.getCode());
        Map<String, String> params = new HashMap<>();
        for (String pair : ((String) result.getData()).split("&")) {
            // The limit of 2 splits only at the first =, because encoded values such as the
            // signature can contain = themselves.
            String[] kv = pair.split("=", 2);
            params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        assertTrue(params.get("biz_content").contains("\"total_amount\":\"9.9\""));
        // rsaCheckV2 leaves out sign and sign_type and checks the remaining pairs against the
        // signature with the public key.
        assertTrue(AlipaySignature.rsaCheckV2(params, Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()), "utf-8", "RSA2"));
    }

    @Test
    public void weichatAppPayGivesSignedClientParameters() throws Exception {
        JMResult result = PayUtils.weichatAppPay(new BigDecimal("9.90"), "NO2", "127.0.0.1");
        assertEquals(JMResult.SUCCESS, result.getCode());
        Map<String, String> pay = (Map<String, String>) result.getData();
        assertEquals("Sign=WXPay", pay.get("package"));
        assertTrue(pay.get("prepayid").startsWith("wx"));
        // sign skips the sign entry, so signing the returned map again must give the same value.
        assertEquals(WechatPay.sign(pay, KEY), pay.get("sign"));
    }

    @Test
    public void weichatJSAPIPayGivesSignedClientParameters() throws Exception {
        JMResult result = PayUtils.weichatJSAPIPay(new BigDecimal("0.01"), "NO3", "127.0.0.1", "openid1");
        assertEquals(JMResult.SUCCESS, result.getCode());
        Map<String, String> pay = (Map<String, String>) result.getData();
        assertTrue(pay.get("package").startsWith("prepay_id=wx"));
        Map<String, String> signed = new HashMap<>(pay);
        // sign does not skip paySign, so it has to be removed before the value is recomputed.
        signed.remove("paySign");
        assertEquals(WechatPay.sign(signed, KEY), pay.get("paySign"));
    }

    @Test
    public void wechatPayWithAWrongKeyFails() throws Exception {
        // The server was started with KEY, so an order signed with another key is refused;
        // PayUtils turns that into FAIL with 支付失败, and finally restores KEY for the other tests.
        use("wrongkey");
        try {
            JMResult result = PayUtils.weichatAppPay(new BigDecimal("9.90"), "NO4", "127.0.0.1");
            assertEquals(JMResult.FAIL, result.getCode());
            assertEquals("支付失败", result.getDesc());
        } finally {
            use(KEY);
        }
    }

    @Test
    public void payVailRules() {
        Map<String, String> ali = new HashMap<>(Map.of("total_amount", "9.90", "seller_id", "2088000000000001",
                "app_id", "2021000000000001", "trade_status", "TRADE_SUCCESS"));
        // Amounts are compared by value, so 9.90 in the notice matches 9.9; seller_id and app_id
        // match the configured ali_pid and ali_appid.
        assertTrue(PayUtils.payVail(ali, JMConstants.ZFB, new BigDecimal("9.9")));
        assertFalse(PayUtils.payVail(ali, JMConstants.ZFB, new BigDecimal("9.8")));
        // The BALANCE type is rejected even for an Alipay map that would otherwise pass.
        assertFalse(PayUtils.payVail(ali, JMConstants.BALANCE, new BigDecimal("9.9")));
        ali.put("trade_status", "WAIT_BUYER_PAY");
        assertFalse(PayUtils.payVail(ali, JMConstants.ZFB, new BigDecimal("9.9")));
        ali.put("trade_status", "TRADE_FINISHED");
        // The seller id no longer matches the configured ali_pid, so the check fails.
        ali.put("seller_id", "2088000000000002");
        assertFalse(PayUtils.payVail(ali, JMConstants.ZFB, new BigDecimal("9.9")));

        // WeChat notices give total_fee in fen: 990 matches 9.90 yuan, while 99 yuan would need
        // 9900.
        Map<String, String> wx = new HashMap<>(Map.of("result_code", "SUCCESS", "total_fee", "990",
                "appid", "wxappid", "mch_id", "1900000001"));
        assertTrue(PayUtils.payVail(wx, JMConstants.WEIXIN, new BigDecimal("9.90")));
        assertFalse(PayUtils.payVail(wx, JMConstants.WEIXIN, new BigDecimal("99")));
        // A different mch_id, or a result_code other than SUCCESS, fails the check.
        wx.put("mch_id", "1900000002");
        assertFalse(PayUtils.payVail(wx, JMConstants.WEIXIN, new BigDecimal("9.90")));
        wx.put("mch_id", "1900000001");
        wx.put("result_code", "FAIL");
        assertFalse(PayUtils.payVail(wx, JMConstants.WEIXIN, new BigDecimal("9.90")));
    }
}
