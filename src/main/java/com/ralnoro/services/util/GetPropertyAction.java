package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.security.PrivilegedAction;

/**
 * <tt>GetPropertyAction</tt> is a Privileged Action that retrieves a system 
 * property. This class should be used inside a call to AccessController.doPrivileged.
 * 
 */ 

@SASScope
public final class GetPropertyAction implements PrivilegedAction<String>
{

	private String property;
	private String value;
	private String defaultValue;
	
	/**
	* Open a system property
	* @param prop
	*/
	public GetPropertyAction(String prop)
	{
		this.property = prop;
	}
	
	/**
	* Open a system property, falling back to a default value
	* @param prop
	* @param def
	*/
	public GetPropertyAction(String prop, String def)
	{
		this.property = prop;
		defaultValue = def;
	}
	
	/**
	* Returns the Value for the String passed in constructor
	*/
	public String getValue()
	{
		// Null until run has been called, and null after run when the property is unset and no
		// default was given.
		return value;
	}
	
	public String run()
	{
		
		// A null or blank name skips System.getProperty, which throws on a null or empty key.
		// Whitespace-only names are also skipped. The default is null for the one-argument
		// constructor.
		value = ((property == null) || (property.trim().length() < 1)) ? null : System.getProperty(property);
		if(value == null)
		{
			 value = defaultValue; 
		}
		return value;
		
	}

}
