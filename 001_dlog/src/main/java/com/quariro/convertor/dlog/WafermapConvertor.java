/*
 * Contract that turns a wafermap's bytes into converted bytes and may throw any exception.
 */
package com.quariro.convertor.dlog;

public interface WafermapConvertor {

	byte [] convert(byte [] wafermap) throws Exception;

}
