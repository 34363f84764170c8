/*
 * Stand-in for WeChat Pay's unified-order server (a billing service: no real payment is made).
 * JDK only. Start it with: java stubs/wechatpay/stub/WechatPayStub.java PORT MERCHANT_KEY
 * and point the PropKit setting weixin_unifiedorder_url at http://127.0.0.1:PORT/pay/unifiedorder.
 * It checks the request's MD5 sign against the merchant key and answers a signed SUCCESS with a
 * prepay_id made for that order, or return_code FAIL for a bad sign.
 */
package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WechatPayStub {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String key) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pay/unifiedorder", exchange -> {
            Map<String, String> order = new HashMap<>();
            // Any flat tag, with or without CDATA, becomes a field, and no field is required; the
            // real service rejects orders that lack required fields.
            Matcher m = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[)?([^<]*?)(?:\\]\\]>)?</\\1>")
                    .matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) {
                order.put(m.group(1), m.group(2));
            }
            Map<String, String> answer = new TreeMap<>();
            // The sign is always checked as MD5, whatever sign_type the order names, while the
            // real service also accepts HMAC-SHA256.
            if (sign(order, key).equals(order.get("sign"))) {
                answer.put("return_code", "SUCCESS");
                answer.put("result_code", "SUCCESS");
                answer.put("appid", order.get("appid"));
                answer.put("mch_id", order.get("mch_id"));
                answer.put("nonce_str", Long.toHexString(System.nanoTime()));
                answer.put("trade_type", order.get("trade_type"));
                // No code_url is returned even for a NATIVE order, which the real service answers
                // with one.
                answer.put("prepay_id", "wx" + md5(order.get("out_trade_no") + order.get("nonce_str")).substring(0, 24));
                answer.put("sign", sign(answer, key));
            } else {
                answer.put("return_code", "FAIL");
                answer.put("return_msg", "签名错误");
            }
            StringBuilder xml = new StringBuilder("<xml>");
            answer.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
            byte[] body = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(params).forEach((k, v) -> {
            if (!"sign".equals(k) && v != null && !v.isEmpty()) {
                sb.append(k).append('=').append(v).append('&');
            }
        });
        return md5(sb.append("key=").append(key).toString()).toUpperCase();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
