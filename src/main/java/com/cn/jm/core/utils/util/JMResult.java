package com.cn.jm.core.utils.util;

import com.cn.jm.core.utils.json.JsonPareType;
import com.jfinal.core.Controller;
import com.jfinal.json.Json;
import com.jfinal.kit.JsonKit;

import java.util.HashMap;

/**
 *JMResult
 */
public class JMResult extends HashMap {

    /**
     * Values written under "code"; otherError may store any other int.
     */
    public static final int LOGIN_ERROR = 2;
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final int OTHERCODE_BALANCE = 100000;

    /**
     * 错误代码
     */
    private final String CODE = "code";

    /**
     * 描述
     */
    private final String DESC = "desc";

    /**
     * 返回数据
     */
    private final String DATA = "data";

    /**
     * Control
     */
    private Controller controller;

    /**
     * 创建
     */
    public static JMResult create() {
        return new JMResult();
    }

    /**
     * 返回错误代码
     */
    public int getCode() {
        // Unboxing throws NullPointerException when no code has been set, and ClassCastException
        // when set(...) stored a non-Integer under "code".
        return (Integer) get(CODE);
    }

    /**
     * 返回描述
     */
    public String getDesc() {
        return (String) get(DESC);
    }

    /**
     * 返回数据
     */
    public Object getData() {
        return get(DATA);
    }

    /**
     * 设置错误代码
     */
    public JMResult code(int code) {
        put(CODE, code);
        return this;
    }

    /**
     * 设置返回描述
     */
    public JMResult desc(String desc) {
        put(DESC, desc);
        return this;
    }

    /**
     * 设置返回数据
     */
    public JMResult data(Object data) {
        put(DATA, data);
        return this;
    }

    /**
     * 转入 HashMap
     */
    public JMResult set(HashMap<String, Object> map) {
        // putAll can overwrite the code, desc and data entries already set.
        putAll(map);
        return this;
    }

    /**
     * 将 Object，Object 转入 map
     */
    public JMResult set(Object object, Object value) {
        // Any key is accepted, including "code". A non-Integer there breaks getCode().
        put(object, value);
        return this;
    }

    /**
     * 转入 controller
     */
    public JMResult controller(Controller controller) {
        this.controller = controller;
        return this;
    }

    /**
     * 转为 字符串
     */
    @Override
    public String toString() {
        // Uses JsonKit's configured serializer, not MY_JFINAL_JSON, so this text may differ from
        // what renderJson sends.
        return JsonKit.toJson(this);
    }

    /**
     * 直接创建一个失败的结果
     *
     * @param data
     *            返回数据
     * @param desc
     *            描述
     * @return JMResult
     */
    public static JMResult fail(Object data, String desc) {
        // The static form builds a new result. The instance fail(String) below changes this one
        // and keeps its data.
        return create().code(JMResult.FAIL).data(data).desc(desc);
    }

    /**
     * 直接创建一个失败的结果
     *
     * @param desc
     *            描述
     * @return JMResult
     */
    public JMResult fail(String desc) {
        return code(JMResult.FAIL).desc(desc);
    }

    /**
     * 直接创建一个成功的结果
     *
     * @param data
     *            返回数据
     * @return JMResult
     */
    public static JMResult success(Object data) {
        // Always sets the fixed description 操作成功.
        return create().code(JMResult.SUCCESS).data(data).desc("操作成功");
    }

    /**
     * 直接创建一个成功的结果
     *
     * @param data
     *            返回数据
     * @param desc
     *            描述
     * @return JMResult
     */
    public JMResult success(Object data, String desc) {
        // Changes this result and returns it, so calls can be chained.
        return code(JMResult.SUCCESS).data(data).desc(desc);
    }

    /**
     * 直接创建一个成功的结果
     *
     * @param desc
     *            描述
     * @return JMResult
     */
    public JMResult success(String desc) {
        return code(JMResult.SUCCESS).desc(desc);
    }

    /**
     * 直接返回一个成功的结果
     *
     * @param controller
     *            控制器
     * @param desc
     *            描述
     */
    public static void success(Controller controller, String desc) {
        // The static render helpers use the controller argument and never set the controller
        // field.
        create().code(JMResult.SUCCESS).desc(desc).renderJson(controller);
    }

    /**
     * 直接返回一个成功的结果
     *
     * @param controller
     *            控制器
     * @param data
     *            数据
     * @param desc
     *            描述
     */
    public static void success(Controller controller, Object data, String desc) {
        create().code(JMResult.SUCCESS).data(data).desc(desc).renderJson(controller);
    }

    /**
     * 直接返回一个失败的结果
     *
     * @param controller
     *            控制器
     * @param data
     *            数据
     * @param desc
     *            描述
     */
    public static void fail(Controller controller, Object data, String desc) {
        create().code(JMResult.FAIL).data(data).desc(desc).renderJson(controller);
    }

    /**
     * 直接返回一个失败的结果
     *
     * @param controller
     *            控制器
     * @param desc
     *            描述
     */
    public static void fail(Controller controller, String desc) {
        create().code(JMResult.FAIL).desc(desc).renderJson(controller);
    }

    /**
     * 直接返回一个登陆错误的结果
     *
     * @param controller
     *            控制器
     */
    public static void loginError(Controller controller) {
        // Uses the fixed description 用户不存在 with code LOGIN_ERROR.
        create().code(JMResult.LOGIN_ERROR).desc("用户不存在").renderJson(controller);
    }

    /**
     * 直接返回一个登陆错误的结果
     *
     * @param controller
     *            控制器
     * @param desc
     *            描述
     */
    public static void loginError(Controller controller, String desc) {
        create().code(JMResult.LOGIN_ERROR).desc(desc).renderJson(controller);
    }

    /**
     * 直接返回业务方错误
     *
     * @param controller
     *            控制器
     * @param errorCode
     *            业务方错误代码
     * @param desc
     *            业务方错误描述
     */
    public static void otherError(Controller controller, int errorCode, String desc) {
        // errorCode is stored as given, with no check against SUCCESS, FAIL or LOGIN_ERROR.
        create().code(errorCode).desc(desc).renderJson(controller);
    }

    /**
     * 直接Render 某个view
     */
    public void render(String view) {
        if (controller == null)
            throw new UnsupportedOperationException("JMResult 的 controller 不能为空");

        // controller(...) must be called first; the result's entries become the view's attributes.
        controller.setAttrs(this).render(view);
    }

    /**
     * 直接RenderJson
     */
    public void renderJson() {
        // Needs controller(...) to have been called first, since the controller field is used.
        Json json = JsonPareType.MY_JFINAL_JSON.getJson();
        controller.renderJson(json.toJson(this));
    }

    /**
     * 直接RenderJson
     */
    public void renderJson(Controller controller) {
        // Renders through the argument and ignores any controller stored with controller(...).
        Json json = JsonPareType.MY_JFINAL_JSON.getJson();
        controller.renderJson(json.toJson(this));
    }
}
