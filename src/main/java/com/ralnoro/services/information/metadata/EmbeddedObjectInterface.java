package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for metadata objects that contain other objects.
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface EmbeddedObjectInterface extends Remote
{
	/**
	 * Use this method to 'extract' the embedded object contained within this
	 * wrapper. Each class determines how the name value is used during this
	 * operation.
	 */
	public MetadataInterface getEmbeddedObject(String ANameValue) throws ServiceException, RemoteException;
}
