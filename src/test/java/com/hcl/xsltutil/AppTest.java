/*
 * Checks that App's main prints its greeting, by capturing standard output through a helper that
 * XSLTTransformerTest also reuses.
 */
package com.hcl.xsltutil;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {
	/**
	 * Runs a program's main and returns what it printed.
	 */
	static String printedBy(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each print into the buffer so toString sees it.
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			// Restoring in finally keeps a throwing program from leaving System.out redirected for
			// later tests.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void printsGreeting() {
		// trim ignores the trailing line terminator.
		assertEquals("Hello World!", printedBy(() -> App.main(new String[0])).trim());
	}
}
