/*
 * Runs the example app once for the whole class and checks it over HTTP: JSON results and error
 * bodies, the JMRuleVaild rules on save, the single-use form token, and the exported API document.
 */
package com.cn.jm.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.jm.core.utils.util.HttpUtils;
import com.cn.jm.web.core.parse.MdTemplate;
import com.jfinal.server.undertow.UndertowServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleAppTest {

    /**
     * Host, port 8080 and context path /example must match ExampleApp.start.
     */
    private static final String URL = "http://127.0.0.1:8080/example/";
    private static UndertowServer server;

    @BeforeClass
    public static void start() {
        server = ExampleApp.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static String save(String name, String phone) {
        return HttpUtils.get(URL + "demo/save", Map.of("name", name, "phone", phone));
    }

    @Test
    public void jsonResultAndErrorPages() {
        // The Long id comes back quoted as "123"; an unknown action gives the 404 body, and a
        // non-numeric id, which makes Long.valueOf throw, gives 505.
        assertEquals("{\"code\":1,\"data\":{\"id\":\"123\"},\"desc\":\"操作成功\"}", HttpUtils.get(URL + "demo/result", Map.of("id", "123")));
        assertEquals("{\"code\":404,\"desc\":\"非法请求,访问路径不存在\"}", HttpUtils.get(URL + "demo/none", Map.of()));
        assertEquals("{\"code\":505,\"desc\":\"非法请求,505\"}", HttpUtils.get(URL + "demo/result", Map.of("id", "x")));
    }

    @Test
    public void validationRules() {
        // An empty name and an absent name both fail the JMVaildNull rule, which runs before the
        // length rule.
        assertEquals("{\"code\":0,\"data\":false,\"desc\":\"name参数为空\"}", save("", "13800000000"));
        assertEquals("{\"code\":0,\"data\":false,\"desc\":\"name参数为空\"}", HttpUtils.get(URL + "demo/save", Map.of("phone", "13800000000")));
        assertTrue(save("j", "13800000000").contains("name参数过短最小长度2"));
        assertTrue(save("abcdefghijk", "13800000000").contains("name参数过长最大长度10"));
        // The phone must match 1\d{10}, and the trailing x breaks the run of digits.
        assertTrue(save("jm", "1380000000x").contains("phone参数错误"));
        assertTrue(save("jm", "13800000000").contains("\"data\":\"jm\""));

        // The regex keeps only the value of the data field, which is the token just created.
        String token = HttpUtils.get(URL + "demo/token", Map.of()).replaceAll(".*\"data\":\"([^\"]*)\".*", "$1");
        Map<String, String> form = Map.of("_jfinal_token", token);
        assertTrue(HttpUtils.post(URL + "demo/submit", form).contains("提交成功"));
        // Sending the same token a second time is rejected, so each token is accepted once.
        assertTrue(HttpUtils.post(URL + "demo/submit", form).contains("表单超时"));
    }

    @Test
    public void apiDocumentOfTheController() throws Exception {
        MdTemplate template = ExampleApp.writeDocument();
        String md = Files.readString(new File(template.getExportPath()).toPath());
        assertTrue(md.contains("# 示例接口"));
        assertTrue(md.contains("查询编号"));
        // The example responses in the document are those of the running actions called with their
        // p: values, such as id 123 and name jm.
        assertTrue(md.contains("` http://127.0.0.1:8080/example/demo/result `"));
        assertTrue(md.contains(">|id|true|long|编号, 非数字时服务出错||"));
        assertTrue(md.contains("{\"code\":1,\"data\":{\"id\":\"123\"},\"desc\":\"操作成功\"}"));
        assertTrue(md.contains("{\"code\":1,\"data\":\"jm\",\"desc\":\"操作成功\"}"));
        assertTrue(md.contains(">|id|编号|"));
        assertTrue(new File("preview/temp.html").exists());
    }
}
