/*
 * Converts a wafermap by writing its bytes to a temporary file and running an external dlog
 * command on it with a temporary output directory. It then reads the file that the command names
 * in its stdout. Every failure surfaces as a ConvertorException.
 */
package com.quariro.convertor.dlog.impl;

import com.quariro.convertor.dlog.ConvertorException;
import com.quariro.convertor.dlog.WafermapConvertor;
import com.quariro.executor.Executor;
import com.quariro.executor.ProcessResponse;
import com.quariro.foundation.util.Action;
import com.quariro.foundation.util.IO;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.perf4j.aop.Profiled;

public class WafermapConvertorImpl implements WafermapConvertor {
	
	private static final Logger log = Logger.getLogger(WafermapConvertorImpl.class);
	private final Executor executor;
	
	public WafermapConvertorImpl(Executor executor) {
		this.executor = executor;
	}
	
	@Profiled
	@Override
	public byte[] convert(final byte[] wafermap) throws Exception {
		
		log.info("Converting the wafermap in dlog.");
		
		try {
			return IO.withTemporaryDirectory(new Action<byte []>() {
				public byte[] action(final File output) throws Exception {
					return IO.withTemporaryFile(new Action<byte []>() {
						public byte[] action(File f) throws Exception {
							IO.writeByteArrayToFile(f, wafermap);
							ProcessResponse response = executor.execute("/usr/share/dlog/bin/dlog_cmd", Arrays.asList("nocount", "Tester=AmkorIeperSofia",
									"file=" + f.getAbsolutePath(),
									"catmap_out=" + output.getAbsolutePath(),
									"FixRepeatCount=1"));
							// Any non-empty stderr counts as failure, even when stdout names a
							// result; a null stderr is accepted.
							if (response.stderr != null && !response.stderr.equals("")) {
								throw new ConvertorException(f.getAbsolutePath(), response.stderr);
							}

							// Uses the path the command reports rather than scanning the output
							// directory passed to it.
							File converted = filenameFromOutput(response.stdout);
							
							return FileUtils.readFileToByteArray(converted);
						}
					});
				}
			});
		} catch(Exception e) {
			// This also rewraps the ConvertorException from the stderr check, so callers get it as
			// the cause of an outer one.
			throw new ConvertorException(e);
		}
		
	}
	
	// Extracts the converted wafermap's file name and copy directory from the dlog output.
	private static final File filenameFromOutput(String commandOutput) {

		// Both parts must sit on one stdout line, since the dot skips newlines: "...file
		// '/tmp/w1.map' x COPY -> /out" yields /out/w1.map.
		Pattern p = Pattern.compile("Category-Wafermap in file '/tmp/([\\w\\.\\+\\-]+)'.*COPY -> ([\\/\\w\\.\\+\\-]+)");
		Matcher m = p.matcher(commandOutput);
		m.find();

		String filename = m.group(1);
		String dir = m.group(2);
		return new File(dir, filename);
	}

}
