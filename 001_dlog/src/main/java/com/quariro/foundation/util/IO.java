/*
 * Helpers that hand a new temporary directory or file to an Action and delete it afterwards, plus
 * thin Commons IO wrappers for writing bytes and reading classpath resources.
 */
package com.quariro.foundation.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class IO {

	public static <T> T withTemporaryDirectory(Action<T> action) throws Exception {
		return withTemporary(Files.createTempDirectory("dlog").toFile(), action);
	}

	public static <T> T withTemporaryFile(Action<T> action) throws Exception {
		return withTemporary(File.createTempFile("dlog", ".tmp"), action);
	}

	private static <T> T withTemporary(File file, Action<T> action) throws Exception {
		try {
			return action.action(file);
		} finally {
			// Runs whether the action returns or throws; deleteQuietly also removes a directory's
			// contents and swallows its own errors, so the action's result or exception is what
			// surfaces.
			FileUtils.deleteQuietly(file);
		}
	}

	public static void writeByteArrayToFile(File file, byte[] data) throws IOException {
		FileUtils.writeByteArrayToFile(file, data);
	}

	public static String resourceAsString(Class<?> type, String name) throws IOException {
		URL resource = type.getResource(name);
		// Class.getResource gives null for a missing name, turned here into an IOException naming
		// it.
		if (resource == null) {
			throw new IOException("No resource " + name);
		}
		return IOUtils.toString(resource, "UTF-8");
	}
}
