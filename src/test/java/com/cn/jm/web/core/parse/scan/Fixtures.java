/*
 * Controllers that each exercise one scan rule: All is marked @API as a whole, Some marks only one
 * method, Off turns itself off with isScran false, and NoUrl has no class-level JMRouterMapping.
 * Inside All, @ParseOrder, isScran false and a static method test how single methods are picked.
 */
package com.cn.jm.web.core.parse.scan;

import com.cn.jm.web.core.parse.annotation.API;
import com.cn.jm.web.core.parse.annotation.ParseOrder;
import com.cn.jm.web.core.router.JMRouterMapping;

/** Controllers that MdClassContainerTest scans. */
public class Fixtures {

    @API
    @JMRouterMapping(url = "/all")
    public static class All {
        public void plain() {}

        @ParseOrder(1)
        public void first() {}

        @API(isScran = false)
        public void skipped() {}

        public static void notAction() {}
    }

    @ParseOrder(1)
    @JMRouterMapping(url = "/some")
    public static class Some {
        @API
        @JMRouterMapping(url = "picked")
        public void picked() {}

        public void unmarked() {}
    }

    @API(isScran = false)
    @JMRouterMapping(url = "/off")
    public static class Off {
        public void action() {}
    }

    @API
    public static class NoUrl {
        public void action() {}
    }
}
