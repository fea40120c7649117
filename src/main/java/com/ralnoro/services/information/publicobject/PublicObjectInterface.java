/*
 * Declares the one value every public object gives, its name, which may require a remote call.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * An object as a user sees it: a folder, report or other public object.
 */
public interface PublicObjectInterface {

	public String getName() throws ServiceException, RemoteException;
}
