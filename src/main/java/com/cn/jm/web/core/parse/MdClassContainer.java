/*
 * Scans the configured packages, filters classes and their public methods by the API annotation
 * and the template's URL converters, and records one MdBean per accepted method with its full
 * request URL. Classes and methods are visited in Order comparator order. Results go into the two
 * static collections, which refresh only adds to and never clears, so repeated calls accumulate
 * entries.
 */
package com.cn.jm.web.core.parse;

import com.cn.jm.core.utils.util.CollectionsUtils;
import com.cn.jm.core.utils.util.MapUtils;
import com.cn.jm.core.utils.util.StringUtils;
import com.cn.jm.web.core.parse.annotation.API;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MdClassContainer {
  
  /**
   * Classes for which at least one method passed the filters, in visiting order.
   */
  public static Set<Class<?>> parseClasses = new LinkedHashSet<>();
  /**
   * Keyed by canonical class name, then by method name; overloaded methods share a key, so the one
   * visited later replaces the earlier.
   */
  public static Map<String, Map<String, MdBean>> methodMap = new LinkedHashMap<>();
  
  public static void refresh(MdTemplate template) {
    Set<Class<?>> classes = new LinkedHashSet<>();
    for (String pack : template.getPagePath()) {
     classes.addAll(ClassScran.getClasses(pack));
    }
    // When nothing is scanned, the static collections stay untouched.
    if(CollectionsUtils.isEmpty(classes)) return ;
    List<Class<?>> list = new ArrayList<Class<?>>();
    list.addAll(classes);
    Collections.sort(list, new Order());
    for (Class<?> clazz : list) {
      String preUrl = "";
      if (template.isUrlFromController()) {
        preUrl = template.getParentAnnotationConverUrl().conver(clazz);
        if (StringUtils.isEmpty(preUrl)) continue;
      }
      // True only when the class carries API with isScran true; then every public method is taken,
      // not just the annotated ones.
      boolean isAllParse = false;
      if (clazz.isAnnotationPresent(API.class)) {
        isAllParse = clazz.getAnnotation(API.class).isScran();
        if(! isAllParse) continue;
      } 
      String pre = template.getProtocol() + "://" + template.getIp() + ":" + template.getPort() + "/";
      if (template.getProject() == null) {
        pre += new File(System.getProperty("user.dir")).getName();
      } else {
        pre += template.getProject();
      }
      Method[] methods = clazz.getDeclaredMethods();
      Arrays.sort(methods, new Order());
      boolean isParse = false;
      for (Method method : methods) {
         // The modifiers must be exactly Modifier.PUBLIC, so public static or public final
         // methods are skipped.
         if (!(method.getModifiers() == Modifier.PUBLIC && (method.isAnnotationPresent(API.class) || isAllParse))) continue;
         if (method.isAnnotationPresent(API.class) && !method.getAnnotation(API.class).isScran()) {
           continue;
         }
        // Set before the URL check, so a class can be recorded even if every method is then
        // dropped for a blank URL.
        isParse = true;
        MdBean bean= new MdBean();
        bean.setMethod(method);
        String url = method.getName();
        if(template.isUrlFromMethod()) {
          url = template.getMenthodAnnotationConverUrl().conver(method);
          if (StringUtils.isEmpty(url)) continue;
        }
        bean.setUrl(pre+preUrl+"/"+url);
        Map<String, MdBean> map = methodMap.get(clazz.getCanonicalName());
        if(MapUtils.isEmpty(map)) {
          map = new LinkedHashMap<>();
          methodMap.put(clazz.getCanonicalName(), map);
        }
        map.put(method.getName(), bean);
      }
      if(isParse)
      parseClasses.add(clazz);
    }
  }
  
}
