/*
 * Renders one stored wafermap to bytes through a template and base context fixed at construction,
 * giving the template the wafermap's field map under "wafermap".
 */
package com.quariro.th01.convert.service;

import com.quariro.datastore.wafermap.WafermapDataStore;
import com.quariro.template.TemplateEngine;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SimpleInternalConvertorService {
    private final WafermapDataStore wmds;
    private final TemplateEngine templateEngine;
    private final String name;
    private final String template;
    private final Map<String, Object> context;

    public SimpleInternalConvertorService(WafermapDataStore wmds, TemplateEngine templateEngine, String name, String template, Map<String, Object> context) {
        this.wmds = wmds;
        this.templateEngine = templateEngine;
        this.name = name;
        this.template = template;
        this.context = context;
    }

    public byte[] convert(String wafermapId) {
        // A per-call copy keeps the shared base context free of the wafermap entry, so calls never
        // see each other's maps.
        Map<String, Object> wafermapContext = new HashMap<>(context);
        // An id not in the store puts null here; a null id makes ConcurrentHashMap.get throw
        // NullPointerException.
        wafermapContext.put("wafermap", wmds.get(wafermapId));
        return templateEngine.evaluate(name, template, wafermapContext).getBytes(StandardCharsets.UTF_8);
    }
}
