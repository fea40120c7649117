/*
 * Declares the folder operations used across the service: filing objects, listing items and
 * subfolders, finding or making a subfolder by name, saving, and reporting the entity key and
 * repository path. Folder implements them over a remote tree, and OMRServer.browseFolder combines
 * getSubfolders and getItems into a browse result.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A folder of a repository, holding items and subfolders.
 */
public interface FolderInterface extends MetadataInterface {

	/** Files the object in this folder. */
	public void addItem(MetadataInterface item) throws ServiceException, RemoteException;

	public List getItems() throws ServiceException, RemoteException;

	public List getSubfolders() throws ServiceException, RemoteException;

	/** The subfolder with the name, or null. */
	public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException;

	public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException;

	public void update() throws ServiceException, RemoteException;

	public String getEntityKey() throws ServiceException, RemoteException;

	/** The path of the folder from the top folder of its repository. */
	public PathUrl getPathUrl() throws ServiceException, RemoteException;
}
