/*
 * Adds a child count to a named public object; reading it may raise a service or remote error.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * A public object that holds others, such as a folder.
 */
public interface PublicObjectContainerInterface extends PublicObjectInterface {

	public int getChildCount() throws ServiceException, RemoteException;
}
