/*
 * Escapes the five XML markup characters so the text can go inside an element or attribute.
 */
package com.ralnoro.services.util;

/**
 * XML text helpers.
 */
public final class XMLUtil {

	private XMLUtil() {
	}

	/**
	 * The text with the XML markup characters replaced by entity references, for use inside an
	 * attribute or element.
	 */
	public static String normalize(String text) {
		// The extra 16 is only initial room for growth; for example, a<b becomes a&lt;b. A null
		// text throws NullPointerException here.
		StringBuilder result = new StringBuilder(text.length() + 16);
		for (char c : text.toCharArray()) {
			switch (c) {
				case '&': result.append("&amp;"); break;
				case '<': result.append("&lt;"); break;
				case '>': result.append("&gt;"); break;
				case '"': result.append("&quot;"); break;
				case '\'': result.append("&apos;"); break;
				default: result.append(c);
			}
		}
		return result.toString();
	}
}
