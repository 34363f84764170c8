/*
 * Extends JFinalJson with serializers chosen per class: toJson looks for one registered for the
 * exact class of the value before falling back to normal output. Nested values also pass through
 * toJson, so Longs inside maps and lists are quoted too.
 */
package com.cn.jm.core.utils.json;

import com.jfinal.json.JFinalJson;

import java.util.HashMap;
import java.util.Map;

/**
 * JFinalJson that writes a value through the ObjectSerializer registered for its class; Long
 * values go out as quoted strings.
 */
public class MyJFinalJson extends JFinalJson {

    private Map<Class<?>, ObjectSerializer> serializers = new HashMap<>();

    public MyJFinalJson() {
        serializers.put(Long.class, new JfinalJsonLongSerializer());
    }

    @Override
    protected String toJson(Object value, int depth) {
        ObjectSerializer serializer = value == null ? null : serializers.get(value.getClass());
        if (serializer != null) {
            return serializer.serializer(value, this);
        }
        return super.toJson(value, depth);
    }

    @Override
    public String escape(String s) {
        return super.escape(s);
    }
}
