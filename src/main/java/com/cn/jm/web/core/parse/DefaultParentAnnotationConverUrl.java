/*
 * Reads the url from a class-level JMRouterMapping annotation and returns null when the annotation
 * is absent or its url is empty.
 */
package com.cn.jm.web.core.parse;

import com.cn.jm.core.utils.util.StringUtils;
import com.cn.jm.web.core.router.JMRouterMapping;

public class DefaultParentAnnotationConverUrl implements ParentAnnotationConverUrl {


    /**
     * 转换为url
     */
    @Override
    public String conver(Class<?> clazz) {

        if (!clazz.isAnnotationPresent(JMRouterMapping.class)) {
            return null;
        }
        String url = clazz.getAnnotation(JMRouterMapping.class).url();
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        return url;
    }


}
