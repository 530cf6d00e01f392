package com.quariro.convertor.dlog;

public class ConvertorException extends RuntimeException {
	/**
	 * The message names the file being converted together with the reason.
	 */
	public ConvertorException(String file, String s) {
		super(String.format("Error while converting file %s: %s", file, s));
	}
	
	public ConvertorException(Exception e) {
		super(e);
	}
}
