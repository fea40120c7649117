package com.ralnoro.services.information.search.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle class for com.ralnoro.services.information.search.impl package.
 * Use getStringResource() and getResource() to return the string or
 * resource object for the passed in key.
 * <p>
 * This class enforces a default name for the resource bundle.  The
 * name of the resource bundle must be "Resources.txt" so that we
 * can ensure that this is consistent across all resource bundle
 * classes so that they do not clash.
 *
 */
public final class RB extends RBBase {
    /**
     * Single shared instance that every static accessor delegates to.
     */
    private static RB rb = new RB();

    /**
     * Creates a resource bundle using the name &quot;Resources.txt&quot;.
     */
    public RB() {
        super("Resources"); // $NON-NLS-1$
    }

    /**
     * The key is classKey and subKey joined with no separator, so classKey must already end with
     * any separator the bundle keys use.
     */
    public static String getStringResource(String classKey, String subKey) {
       return rb._getStringResource(classKey+subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
       return rb._getStringResource(classKey+subKey, locale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
