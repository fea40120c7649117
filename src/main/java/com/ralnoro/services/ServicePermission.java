package com.ralnoro.services;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.security.BasicPermission;

/**
 * Service specific permissions.
 * 
 * 
 */
@SASScope("ALL")	
@BinaryCompatibilityOnly
public
final class ServicePermission extends BasicPermission {

	private static final long serialVersionUID = -3289410395891299470L;
	
	// Constants for names
	
	public static final String PERMISSION_DESTROY = "destroy";
	
	/**
	 * Creates a new instance of ServicePermission
	 * @param name the name of the permission
	 */
	public ServicePermission(String name) {
		// BasicPermission rejects a null or empty name and accepts a trailing wildcard, e.g.
		// "destroy" or "*".
		super(name);
	}

}
