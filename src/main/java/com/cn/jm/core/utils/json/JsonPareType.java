/*
 * Binds three JSON engines to one Json instance each, built once when the enum loads.
 */
package com.cn.jm.core.utils.json;

import com.jfinal.json.FastJsonFactory;
import com.jfinal.json.JFinalJsonFactory;
import com.jfinal.json.Json;

public enum JsonPareType {
    FAST_JSON(FastJsonFactory.me().getJson()),
    JFINAL_JSON(JFinalJsonFactory.me().getJson()),
    /**
     * JMResult.renderJson serializes its map through this instance.
     */
    MY_JFINAL_JSON(MyJFinalJsonFactory.me().getJson());

    private Json json;

    JsonPareType(Json json) {
        this.json = json;
    }

    public Json getJson() {
        return json;
    }
}
