/*
 * Checks that MY_JFINAL_JSON quotes Long values, including those inside a list, and writes other
 * numbers, escaped strings and nulls as JFinalJson does.
 */
package com.cn.jm.core.utils.json;

import static org.junit.Assert.assertEquals;

import com.cn.jm.core.utils.util.JMResult;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MyJFinalJsonTest {

    @Test
    public void longValuesAreQuotedOtherValuesAreNot() {
        // LinkedHashMap keeps insertion order, so the output can be compared as one string.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", 123L);
        data.put("count", 5);
        data.put("price", 1.5);
        data.put("ids", Arrays.asList(1L, 2L));
        data.put("name", "a\"b");
        data.put("none", null);
        String json = JsonPareType.MY_JFINAL_JSON.getJson().toJson(JMResult.create().data(data));
        assertEquals("{\"data\":{\"id\":\"123\",\"count\":5,\"price\":1.5,\"ids\":[\"1\",\"2\"],\"name\":\"a\\\"b\",\"none\":null}}", json);
    }
}
