/*
 * A folder-tree node that is also a container of public objects, and that has to be told which
 * folder model it belongs to.
 */
package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import java.rmi.RemoteException;

/**
 * A folder in the tree of a folder model.
 */
public interface FolderNodeInterface extends PublicObjectContainerInterface {

	public void setFolderModel(FolderModelInterface model) throws ServiceException, RemoteException;
}
