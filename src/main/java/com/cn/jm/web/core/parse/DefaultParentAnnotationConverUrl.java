package com.cn.jm.web.core.parse;

import com.cn.jm.core.utils.util.StringUtils;
import com.cn.jm.web.core.router.JMRouterMapping;

public class DefaultParentAnnotationConverUrl implements ParentAnnotationConverUrl {


    /**
     * 转换为url
     */
    @Override
    public String conver(Class<?> parentAnnotation) {

        // Returns null both when the annotation is absent and when its url is empty, so callers
        // treat the two cases alike.
        if (!parentAnnotation.isAnnotationPresent(JMRouterMapping.class)) {
            return null;
        }
        String url = parentAnnotation.getAnnotation(JMRouterMapping.class).url();
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        return url;
    }


}
