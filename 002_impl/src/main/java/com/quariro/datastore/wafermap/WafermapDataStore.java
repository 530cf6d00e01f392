package com.quariro.datastore.wafermap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wafermaps by id, each the map of its fields: "lotname", and "rows", a list of strings, one
 * row of bins each: '.' where there is no die, '1' a good die.
 */
public class WafermapDataStore extends ConcurrentHashMap<String, Map<String, Object>> {
}
