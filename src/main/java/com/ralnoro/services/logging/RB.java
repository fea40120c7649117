/*
 * Looks up this package's text resources by key through one shared instance built on the Resources
 * base name, so callers use only the static methods.
 */
package com.ralnoro.services.logging;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
 * Resource bundle(RB) for the com.ralnoro.services.logging package.
 */
final class RB extends RBBase {

    /**
     * Single shared instance that every static accessor delegates to.
     */
    private static RB rb = new RB();

    RB() {
        super("Resources");
    }

    static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    static ResourceBundle getResources() {
        return rb._getResources();
    }
}
