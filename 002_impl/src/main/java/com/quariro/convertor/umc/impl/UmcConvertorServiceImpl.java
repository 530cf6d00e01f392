/*
 * Builds the umc convertor by loading the umc.vm template resource next to this class at
 * construction and passing it to the shared base with a UmcUtils instance bound as umcutils.
 */
package com.quariro.convertor.umc.impl;

import com.google.common.collect.ImmutableMap;
import com.quariro.datastore.wafermap.WafermapDataStore;
import com.quariro.foundation.util.IO;
import com.quariro.template.TemplateEngine;
import com.quariro.th01.convert.service.SimpleInternalConvertorService;

import java.io.IOException;

public class UmcConvertorServiceImpl extends SimpleInternalConvertorService {
    public static final String UMC = "umc";

    public UmcConvertorServiceImpl(WafermapDataStore wmds, TemplateEngine templateEngine) throws IOException {
        super(wmds, templateEngine, UMC, IO.resourceAsString(UmcConvertorServiceImpl.class, "umc.vm"), ImmutableMap.<String, Object>of("umcutils", new UmcUtils()));
    }
}
