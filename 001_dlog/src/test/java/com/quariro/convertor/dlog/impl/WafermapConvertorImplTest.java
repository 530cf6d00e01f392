/*
 * Tests WafermapConvertorImpl with a real Executor: a datalog already in row form, "112\n11.\n",
 * comes back byte for byte, and empty input throws ConvertorException.
 */
package com.quariro.convertor.dlog.impl;

import static org.junit.Assert.assertArrayEquals;

import com.quariro.convertor.dlog.ConvertorException;
import com.quariro.executor.Executor;

import org.junit.Test;

public class WafermapConvertorImplTest {

	private final WafermapConvertorImpl convertor = new WafermapConvertorImpl(new Executor());

	@Test
	public void convertsADatalogToItsRows() throws Exception {
		byte[] datalog = "112\n11.\n".getBytes();
		assertArrayEquals(datalog, convertor.convert(datalog));
	}

	@Test(expected = ConvertorException.class)
	public void failsOnAnEmptyDatalog() throws Exception {
		convertor.convert(new byte[0]);
	}
}
