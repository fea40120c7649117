package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

/**
 * Records service lookups and self-registration records for a possible rollback.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface PassportInterface extends Serializable
{

	/**
	 * Destroys the contents of the passport.
	 */
	public void clear();

	/**
	 * Returns true if the Passport contains a reference by id.
	 * @param id Unique string to identity the reference of a given type.
	 */
	public boolean containsId(String id);

	/**
	 * Returns true if the Passport contains a reference by id.
	 * @param id Unique string to identity the reference of a given type.
	 * @param isInCache False if the record only exists in the Passport; True if the record exists in a
	 * cache and was also requested by this client in this session.
	 */
	public boolean containsId(String id, boolean isInCache);

	/**
	 * Adds a record of self-registration.
	 * @param id Unique string to identity the reference of a given type.
	 */
	public void addId(String id);

	/**
	 * Removes a reference from the Passport.
	 * @param id Unique string to identity the reference of a given type.
	 */
	public void removeId(String id);
}
