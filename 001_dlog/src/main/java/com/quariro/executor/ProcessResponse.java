/*
 * Holds the text a child process wrote to stdout and stderr.
 */
package com.quariro.executor;

public class ProcessResponse {
	public String stdout;
	public String stderr;
}
