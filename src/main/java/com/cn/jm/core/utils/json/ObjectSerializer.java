/*
 * Turns one value into JSON text, using the given MyJFinalJson for escaping.
 */
package com.cn.jm.core.utils.json;

public interface ObjectSerializer {
    /**
     * 对传过来的数据进行转换
     */
    String serializer(Object obj, MyJFinalJson json);
}
