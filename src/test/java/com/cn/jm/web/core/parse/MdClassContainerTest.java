/*
 * Runs MdClassContainer.refresh over the scan fixtures and checks which controllers and actions it
 * keeps, in what order, and the URLs it builds, then checks that DefaultMdParse.preParse still
 * writes its markdown file when reading doc comments fails. MdClassContainer holds its results in
 * the static methodMap and parseClasses, so each test clears both before it starts. Without that,
 * entries from an earlier test would leak into the next one's assertions.
 */
package com.cn.jm.web.core.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class MdClassContainerTest {

    private static final String PACK = "com.cn.jm.web.core.parse.scan";

    /**
     * Returns the container's own static map, not a copy, so the caller reads the state left by
     * this refresh.
     */
    private static Map<String, Map<String, MdBean>> refresh(boolean urlFromMethod) {
        MdClassContainer.methodMap.clear();
        MdClassContainer.parseClasses.clear();
        MdTemplate template = new MdTemplate();
        template.setPagePath(new String[] {PACK});
        template.setUrlFromMethod(urlFromMethod);
        MdClassContainer.refresh(template);
        return MdClassContainer.methodMap;
    }

    @Test
    public void refreshRules() {
        Map<String, Map<String, MdBean>> map = refresh(false);
        // ParseOrder puts Some first; Off (isScran false) and NoUrl (no controller URL) are dropped
        assertEquals("[" + PACK + ".Fixtures.Some, " + PACK + ".Fixtures.All]", new ArrayList<>(map.keySet()).toString());
        assertEquals("[picked]", map.get(PACK + ".Fixtures.Some").keySet().toString());
        assertEquals("[first, plain]", map.get(PACK + ".Fixtures.All").keySet().toString());
        String pre = "http://127.0.0.1:8080/" + new File(System.getProperty("user.dir")).getName();
        assertEquals(pre + "/all/plain", map.get(PACK + ".Fixtures.All").get("plain").getUrl());
        assertEquals(2, MdClassContainer.parseClasses.size());
    }

    @Test
    public void urlFromMethodTakesEachMethodsOwnUrl() {
        Map<String, Map<String, MdBean>> map = refresh(true);
        String pre = "http://127.0.0.1:8080/" + new File(System.getProperty("user.dir")).getName();
        assertEquals(pre + "/some/picked", map.get(PACK + ".Fixtures.Some").get("picked").getUrl());
        // All's methods carry no JMRouterMapping of their own, and with URLs taken from methods
        // the class ends up with no entry at all.
        assertEquals(null, map.get(PACK + ".Fixtures.All"));
    }

    @Test
    public void failedJavadocStillWritesToTheTemplatesExportPath() throws Exception {
        File out = new File("target/api.md");
        // The file is deleted first so that the read below proves this run wrote it; delete on a
        // missing file just returns false.
        out.delete();
        MdClassContainer.methodMap.clear();
        MdClassContainer.parseClasses.clear();
        // the fixtures' sources are not under src/main/java, so javadoc fails and no comment is read
        new DefaultMdParse().preParse(new MdTemplate(null, out.getAbsolutePath(), new String[] {PACK}));
        assertTrue(Files.readString(out.toPath()).contains("/all/plain"));
    }
}
