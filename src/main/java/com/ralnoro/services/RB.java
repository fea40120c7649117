package com.ralnoro.services;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle(RB) for the com.ralnoro.services
 * package.  This class provides management of resources
 * in a platform and locale sensitive manner.
 * 
 * 
 */
public final class RB extends RBBase {

	/**
	 * One shared instance, created when the class loads, serves every static lookup below.
	 */
	private static RB rb = new RB();
	
	
	
	/**
	 * Default constructor for <code>Resource Bundle</code> for 
	 * the com.ralnoro.services package, which provides management 
	 * of resources in a platform and local sensitive manner.
	 * <p>Should not be used publically as only one instance is 
	 * needed in the class for static access.
	 */
	public RB() {
		super("Resources");
	}
	
	/**
	 * Return the locale sensitive string message required.
	 * This method should be used when looking up a phrase
	 * to be used such as an exception message.
	 *
	 * @param classKey key used to identify the class
	 * @param subKey key for localized string, generally something
	 * in the form of <code>Example.text</code>
	 * @return formatted and localized string
	 */
	public static String getStringResource( String classKey, 
	                                        String subKey ) {
		
		// The keys are joined with no separator, so classKey must end with its own dot:
		// "ServiceException." + "defaultMessage.txt" gives "ServiceException.defaultMessage.txt".
		return rb._getStringResource( classKey + subKey ); 
	}
	
	/**
	 * Return the locale sensitive string message required.
	 * This method should be used when looking up a phrase
	 * to be used such as an exception message.
	 *
	 * @param classKey key used to identify the class
	 * @param subKey key for localized string, generally something
	 * in the form of <code>Example.text</code>
	 * @param locale locale information to use
	 * @return formatted and localized string
	 */
	public static String getStringResource( String classKey, 
		                                String subKey,
		                                Locale locale ) {
		
			// The keys are joined as in the method above, but the lookup uses the given locale.
			return rb._getStringResource( classKey + subKey, locale ); 
	} 
	
	/**
	 * Return the locale sensitive string message required.
	 * This method should be used when looking up a phrase
	 * to be used such as an exception message, should contain
	 * a complete reference via the full namespace.
	 *
	 * @param key key for localized string, generally something
	 * in the form of <code>com.ralnoro.Example.text</code>
	 * @return formatted and localized string
	 */
	public static String getStringResource( String key ) {
		
		// The key is used exactly as given, e.g. "AbstractService.unableToConfigure.ex.txt" or
		// "IllegalArgument.configName.ex.txt" in this package.
		return rb._getStringResource( key ); 
	}
	
	/**
	 * Return the locale sensitive string message required.
	 * This method should be used when looking up a phrase
	 * to be used such as an exception message, should contain
	 * a complete reference via the full namespace.
	 *
	 * @param key key for localized string, generally something
	 * in the form of <code>com.ralnoro.Example.text</code>
	 * @param l locale information to use
	 * @return formatted and localized string
	 */
	public static String getStringResource( String key, 
		                                Locale l ) { 
			return rb._getStringResource( key, l ); 
	} 
	
	/**
	 * Return the ResourceBundle
	 */
	  public static ResourceBundle getResources(){
	    // This returns the bundle held by the shared instance, not a new one per call.
	    return rb._getResources();
	  }
}
