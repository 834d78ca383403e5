/*
 * Applies an XSLT stylesheet, given as text, to an XML string and returns the output as a string.
 * The string overload of transform compiles the stylesheet on every call. Alternatively,
 * getTransformer compiles it once and the Transformer overload reuses it. main reads both
 * documents from files, transforms and prints the result.
 */
package com.hcl.xsltutil;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;

/**
 * 
 * XSLTTransformer: Transform XML content to a easier or more readable form using
 * XSLT Stylesheet
 *
 * 
 */
public class XSLTTransformer {
	public static void main(String[] args) {
		try {
			// Both paths are relative to the working directory; a missing file throws and ends in
			// the stack trace below.
			String xslt = FileUtils.readFileToString(new File("XSLTWithFunction.xslt"), "UTF-8");
			String xml = FileUtils.readFileToString(new File("data.xml"), "UTF-8");
			System.out.println(transform(xml, getTransformer(xslt)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String transform(String xml, String xslt) throws Exception {
		StreamSource xmlInput = new StreamSource(new StringReader(xml));
		StreamSource xsl = new StreamSource(new StringReader(xslt));
		StreamResult result = new StreamResult(new StringWriter());

		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		// Refuse external DTDs and entities in the input documents
		transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		Transformer transformer = transformerFactory.newTransformer(xsl);
		transformer.transform(xmlInput, result);
		// The StreamResult wraps the StringWriter created above, so its text is the whole
		// transform output.
		return result.getWriter().toString();
	}

	/**
	 * Reuses an already compiled stylesheet, skipping the factory setup and compilation done by
	 * the string overload.
	 */
	public static String transform(String xml, Transformer transformer) throws Exception {
		StreamSource xmlInput = new StreamSource(new StringReader(xml));
		StreamResult result = new StreamResult(new StringWriter());

		transformer.transform(xmlInput, result);
		return result.getWriter().toString();
	}

	public static Transformer getTransformer(String xslt) throws Exception {
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		// Refuse external DTDs and entities in the input documents
		transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		return transformerFactory.newTransformer(new StreamSource(new StringReader(xslt)));
	}
}
