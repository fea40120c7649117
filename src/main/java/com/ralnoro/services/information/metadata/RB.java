/*
 * Static lookup of localized strings: each static method forwards its key to the inherited lookup
 * methods of one shared instance, created when the class loads, with "Resources" given to the
 * superclass.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle class
 */

public final class RB
        extends RBBase {

  private static RB rb = new RB();

  /**
   * Default constructor for the resource bundle.
   */
  public RB() {
    super("Resources");
  }

  /**
   * The two parts are joined with no separator, so classKey "Foo." and subKey "bar" look up
   * "Foo.bar".
   */
  static public String getStringResource(String classKey, String subKey) {
    return rb._getStringResource(classKey + subKey);
  }

  static public String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
  }


  static public String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  static public String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  static public ResourceBundle getResources() {
    return rb._getResources();
  }
}
