/*
 * Writes any value as a quoted, escaped JSON string.
 */
package com.cn.jm.core.utils.json;

public class JfinalJsonLongSerializer implements ObjectSerializer {
    @Override
    public String serializer(Object obj, MyJFinalJson json) {
        // Example: the number 123 comes out as "123", a JSON string, not a number.
        return new StringBuilder().append('"').append(json.escape(String.valueOf(obj))).append('"').toString();
    }
}
