/*
 * Checks the field flags of Update and the comparisons of BigDecimalUtil, which go by numeric
 * value rather than scale.
 */
package com.cn.jm.core.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cn.jm.core.utils.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UpdateAndBigDecimalTest {

    @Test
    public void updateRules() {
        // The third argument of put sets the isNotEmpty flag of that field, and a name never put
        // reports true.
        Update update = new Update().put("a", 1, false).put("b", 2, true).put("c", 3);
        assertFalse(update.isNotEmpty("a"));
        assertTrue(update.isNotEmpty("b"));
        assertTrue(update.isNotEmpty("unknown"));
        Map<String, Boolean> must = new HashMap<>();
        must.put("a", true);
        must.put("b", false);
        update.setMustParam(must);
        // isMust follows only the map given to setMustParam, so c, which is absent from it, is
        // false.
        assertTrue(update.isMust("a"));
        assertFalse(update.isMust("b"));
        assertFalse(update.isMust("c"));
    }

    @Test
    public void bigDecimalComparisons() {
        BigDecimal two = new BigDecimal("2.0");
        BigDecimal twoToo = new BigDecimal("2.00");
        // 2.0 and 2.00 count as equal here even though BigDecimal.equals calls them different,
        // because their scales differ.
        assertTrue(BigDecimalUtil.isEquals(two, twoToo));
        assertFalse(BigDecimalUtil.isBig(two, twoToo));
        assertTrue(BigDecimalUtil.isBigAndEqual(two, twoToo));
        assertFalse(BigDecimalUtil.isSmall(two, twoToo));
        assertTrue(BigDecimalUtil.isSmallAndEqual(two, twoToo));
        assertTrue(BigDecimalUtil.isBig(new BigDecimal("2.01"), two));
        assertTrue(BigDecimalUtil.isSmall(new BigDecimal("1.99"), two));
    }
}
