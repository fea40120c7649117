// Stand-in for the maker's utility library: the base of the per-package resource bundles (RB).
package com.ralnoro.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RBBase {

	private final String bundleName;
	private ResourceBundle bundle;

	protected RBBase(String baseName) {
		bundleName = getClass().getPackageName() + "." + baseName;
	}

	private ResourceBundle load(Locale locale) {
		return ResourceBundle.getBundle(bundleName, locale, getClass().getClassLoader());
	}

	public synchronized ResourceBundle _getResources() {
		if (bundle == null) {
			bundle = load(Locale.getDefault());
		}
		return bundle;
	}

	/** The text of key, or the key itself when the bundle or the key is missing. */
	public String _getStringResource(String key) {
		try {
			return _getResources().getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public String _getStringResource(String key, Locale locale) {
		try {
			return load(locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
