/*
 * Runs a command with its arguments as a child process and returns what it wrote to stdout and
 * stderr as UTF-8 text.
 */
package com.quariro.executor;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.apache.commons.io.IOUtils;

public class Executor {

	public ProcessResponse execute(String command, List<String> arguments) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.command().addAll(arguments);
		Process process = builder.start();
		// Stderr is drained on its own thread while this one reads stdout, so a full pipe on
		// either side cannot stall the child.
		FutureTask<String> stderr = new FutureTask<>(() -> IOUtils.toString(process.getErrorStream(), "UTF-8"));
		new Thread(stderr).start();
		ProcessResponse response = new ProcessResponse();
		response.stdout = IOUtils.toString(process.getInputStream(), "UTF-8");
		response.stderr = stderr.get();
		process.waitFor();
		return response;
	}
}
