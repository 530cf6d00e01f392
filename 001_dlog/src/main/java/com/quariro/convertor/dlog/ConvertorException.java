/*
 * Unchecked exception for conversion failures, built from a file path and reason or by wrapping a
 * cause.
 */
package com.quariro.convertor.dlog;

public class ConvertorException extends RuntimeException {
	public ConvertorException(String file, String reason) {
		super(String.format("Error while converting file %s: %s", file, reason));
	}
	
	public ConvertorException(Exception e) {
		super(e);
	}
}
