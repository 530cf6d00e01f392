/*
 * Tests UmcConvertorServiceImpl against an in-memory store: a stored wafermap renders to the UMC
 * header followed by its rows, and an unknown id fails inside Velocity.
 */
package com.quariro.convertor.umc.impl;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.quariro.datastore.wafermap.WafermapDataStore;
import com.quariro.template.TemplateEngine;

import java.util.Arrays;

import org.apache.velocity.exception.MethodInvocationException;
import org.junit.Test;

public class UmcConvertorServiceImplTest {
    private final WafermapDataStore wmds = new WafermapDataStore();

    @Test
    public void convertsAStoredWafermap() throws Exception {
        wmds.put("w1", ImmutableMap.<String, Object>of("lotname", "ABCX12", "rows", Arrays.asList("112", "11.")));
        // Per the store's bins, rows "112" and "11." hold five dies, four of them '1', so 4/5
        // gives the expected yield of 80.0.
        assertEquals("LOT: ABCX12\nMOTHERLOT: ABC\nYIELD: 80.0\n112\n11.\n",
                new String(new UmcConvertorServiceImpl(wmds, new TemplateEngine()).convert("w1"), UTF_8));
    }

    @Test(expected = MethodInvocationException.class)
    public void failsOnAnIdThatIsNotStored() throws Exception {
        // JUnit builds a fresh instance per test, so the store is empty here and "w2" is surely
        // absent.
        new UmcConvertorServiceImpl(wmds, new TemplateEngine()).convert("w2");
    }
}
