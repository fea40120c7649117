/*
 * Public lookups of this package's text resources by key, delegating to one shared instance built
 * on the Resources base name.
 */
package com.ralnoro.services.util;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
 * Resource bundle(RB) for the com.ralnoro.services.util package.
 */
public final class RB extends RBBase {

	/**
	 * Single shared instance that every static accessor delegates to.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
