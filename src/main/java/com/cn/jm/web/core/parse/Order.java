/*
 * Sorts classes and methods by their ParseOrder value, treating an unannotated element as 100.
 */
package com.cn.jm.web.core.parse;

import com.cn.jm.web.core.parse.annotation.ParseOrder;

import java.lang.reflect.GenericDeclaration;
import java.util.Comparator;

public class Order implements Comparator<GenericDeclaration>{
  
  @Override
  public int compare(GenericDeclaration o1, GenericDeclaration o2) {
    // An annotation without an explicit value gives 99, so that element sorts just before
    // unannotated ones.
    int order1 = 100;
    int order2 = 100;
    if(o1.isAnnotationPresent(ParseOrder.class)) {
      order1 = o1.getAnnotation(ParseOrder.class).value();
    }
    if(o2.isAnnotationPresent(ParseOrder.class)) {
      order2 = o2.getAnnotation(ParseOrder.class).value();
    }
    return order1-order2;
  }
  
}
