/*
 * Helpers for the umc template that compute a percentage yield and cut a lot name at its first X.
 */
package com.quariro.convertor.umc.impl;

import java.util.regex.Pattern;

import org.springframework.util.Assert;

public class UmcUtils {
    private static final Pattern LOTNAME_PATTERN = Pattern.compile("(\\w{3,})X?.*");

    /**
     * Example: 45 of 50 dies gives 90.0.
     */
    public double yield(int numberOfDies, int totalDies) {
        return ((double) numberOfDies / totalDies) * 100;
    }

    public String motherlotname(String lotname) {
        Assert.notNull(lotname);
        // Example: ABCX12 gives ABC.
        return lotname.contains("X") ? lotname.split("X")[0] : lotname;
    }
}
