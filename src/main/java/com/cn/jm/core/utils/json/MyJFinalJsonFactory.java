/*
 * JFinal JSON factory with one shared instance; each getJson call builds a new MyJFinalJson with
 * its own serializer map.
 */
package com.cn.jm.core.utils.json;

import com.jfinal.json.IJsonFactory;
import com.jfinal.json.Json;

public class MyJFinalJsonFactory implements IJsonFactory {

    private static final MyJFinalJsonFactory me = new MyJFinalJsonFactory();

    public static MyJFinalJsonFactory me() {
        return me;
    }

    @Override
    public Json getJson() {
        return new MyJFinalJson();
    }
}
