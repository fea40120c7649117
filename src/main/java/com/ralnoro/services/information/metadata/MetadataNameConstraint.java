package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A MetadataNameConstraint restricts a name to be viable, i.e. that applying
 * the name attribute will result in a metadata object that is actually addable
 * to a repository.
 * 
 */
public interface MetadataNameConstraint {

	/**
	 * Returns true if the name is valid for the given object
	 * 
	 * @param newName
	 *            the name to be tested against the constraint
	 * @param metadataObject
	 *            the metadataObject whose name is to be changed
	 * @return true if the name can be applied to the object otherwise false
	 */
	public boolean isNameValid(MetadataInterface metadataObject, String newName)
			throws ServiceException, RemoteException;

}
