/*
 * Callback that computes a value from a given file and may throw.
 */
package com.quariro.foundation.util;

import java.io.File;

public interface Action<T> {
	T action(File file) throws Exception;
}
