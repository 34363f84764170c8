/*
 * Reads the url from a method's JMRouterMapping annotation and returns null when the annotation is
 * absent or its url is empty, so callers treat both cases alike.
 */
package com.cn.jm.web.core.parse;

import com.cn.jm.core.utils.util.StringUtils;
import com.cn.jm.web.core.router.JMRouterMapping;

import java.lang.reflect.Method;

/**

    *@Description 默认普通请求转换
 */
public class DefaultMenthodAnnotationConverUrl implements MenthodAnnotationConverUrl {

    @Override
    public String conver(Method method) {

        if (!method.isAnnotationPresent(JMRouterMapping.class)) {
            return null;
        }
        String url = method.getAnnotation(JMRouterMapping.class).url();
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        return url;
    }
}
