/*
 * Tests XSLTTransformer's demo main, its overloads taking a stylesheet string or a compiled
 * Transformer, early failure on a malformed stylesheet, and refusal of external DTDs on both
 * overloads.
 */
package com.hcl.xsltutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.transform.Transformer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XSLTTransformerTest {
	/**
	 * Prints, as plain text, the sum of every v child of the root r, so "<r><v>2</v><v>3</v></r>"
	 * yields "5".
	 */
	private static final String SUM = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
			+ "<xsl:output method=\"text\"/><xsl:template match=\"/\"><xsl:value-of select=\"sum(/r/v)\"/></xsl:template>"
			+ "</xsl:stylesheet>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mainPrintsDataTransformedByStylesheet() {
		String printed = AppTest.printedBy(() -> XSLTTransformer.main(new String[0]));
		// The whole output is the failure message, so a mismatch shows what was printed.
		assertTrue(printed, printed.contains("Items: 3\n"));
		assertTrue(printed, printed.contains("Notebook: 3 x 4.50 = 13.50\n"));
		assertTrue(printed, printed.contains("Total quantity: 14\n"));
	}

	@Test
	public void transformsWithStylesheetString() throws Exception {
		assertEquals("5", XSLTTransformer.transform("<r><v>2</v><v>3</v></r>", SUM));
	}

	@Test
	public void compiledTransformerIsReusedForEachDocument() throws Exception {
		// Compiled once and applied twice; getting 7 after 5 shows no result carries over between
		// documents.
		Transformer transformer = XSLTTransformer.getTransformer(SUM);
		assertEquals("5", XSLTTransformer.transform("<r><v>2</v><v>3</v></r>", transformer));
		assertEquals("7", XSLTTransformer.transform("<r><v>7</v></r>", transformer));
	}

	@Test(expected = Exception.class)
	public void brokenStylesheetThrowsFromGetTransformer() throws Exception {
		// The extra parenthesis makes the XPath unparsable, so compiling fails before any document
		// is read.
		XSLTTransformer.getTransformer(SUM.replace("sum(", "sum(("));
	}

	@Test
	public void externalDtdIsRefusedOnBothPaths() throws Exception {
		// The (empty) DTD exists, so only the access rule can refuse it
		String xml = "<!DOCTYPE r SYSTEM \"" + folder.newFile("x.dtd").toURI() + "\"><r/>";
		// Each overload must throw and name accessExternalDTD, proving the JAXP access restriction
		// refused it.
		try {
			XSLTTransformer.transform(xml, SUM);
			fail("transform(xml, xslt) read an external DTD");
		} catch (Exception e) {
			assertTrue(e.toString(), e.toString().contains("accessExternalDTD"));
		}
		try {
			XSLTTransformer.transform(xml, XSLTTransformer.getTransformer(SUM));
			fail("transform(xml, transformer) read an external DTD");
		} catch (Exception e) {
			assertTrue(e.toString(), e.toString().contains("accessExternalDTD"));
		}
	}
}
