/*
 * Describes one server's folder tree as a model: listeners register for changes, and a
 * configuration and node filters shape the model. The root folder and child counts are read on
 * demand, through calls that may fail with a service or remote error.
 */
package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import java.rmi.RemoteException;

/**
 * The folder tree of one server.
 */
public interface FolderModelInterface {

	public void addFolderModelListener(FolderModelListener listener);

	public void removeFolderModelListener(FolderModelListener listener);

	public ServerInterface getServer();

	public ModelConfiguration getConfiguration();

	public void setConfiguration(ModelConfiguration config);

	public void setNodeFilters(NodeFilterInterface[] filters);

	public NodeFilterInterface[] getNodeFilters();

	public FolderNodeInterface getRootFolder() throws ServiceException, RemoteException;

	public int getChildCount(PublicObjectContainerInterface parent) throws ServiceException, RemoteException;
}
