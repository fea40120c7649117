package com.ralnoro.services.discovery;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle access for this package, backed by "Resources".
 * 
 */
public final class RB extends RBBase
{
    /**
     * One shared instance backs every static lookup below and is created when the class loads.
     */
    private static RB rb = new RB();

    public RB()
    {
        // Bundle base name; keys such as "RDSP.serviceName.txt" are resolved against it.
        super("Resources");
    }

    /**
     * Requests the human-readable string from the resources that matches the
     * class and resource key.
     * 
     * @param classPrefix Class name or partial class name prefixed to the key
     * @param key Resource key for the string desired
     * @return java.lang.String Human-readable key value from resource bundle for key
     */
    public static String getStringResource(String classPrefix, String key)
    {
        // Prefix and key are joined with no separator, so the prefix carries its own dot: "RDSP."
        // + "serviceName.txt" gives "RDSP.serviceName.txt".
        return rb._getStringResource(classPrefix + key);
    }

    /**
     * Requests the human-readable string from the resources that matches the
     * class and resource key.
     * 
     * @param classPrefix Class name or partial class name prefixed to the key
     * @param key Resource key for the string desired
     * @param locale Locale indicating which human language is desired
     * @return java.lang.String Human-readable key value from resource bundle for key
     */
    public static String getStringResource(String classPrefix, String key, Locale locale)
    {
        // Same joining of prefix and key, resolved for the given locale.
        return rb._getStringResource(
            classPrefix + key, locale);
    }

    /**
     * Requests the human-readable string from the resources that matches the
     * class and resource key.
     * 
     * @param key Resource key for the string desired
     * @return java.lang.String Human-readable key value from resource bundle for key
     */
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    /**
     * Requests the human-readable string from the resources that matches the
     * class and resource key.
     * 
     * @param key Resource key for the string desired
     * @param locale Locale indicating which human language is desired
     * @return java.lang.String Human-readable key value from resource bundle for key
     */
    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gets the ResourceBundle used by this utility instance.
     */
    public static ResourceBundle getResources()
    {
        // Exposes the bundle itself, which ServiceNotAvailableException passes to Message.format.
        return rb._getResources();
    }
}
