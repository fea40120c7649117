/*
 * Pairs a browsed folder with its contents. OMRServer.browseFolder returns the folder itself, and
 * as children its subfolders followed by its items, both read at browse time.
 */
package com.ralnoro.services.information.browse;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import java.rmi.RemoteException;
import java.util.List;

/**
 * What browsing a folder gives: the folder and the objects associated with it.
 */
public interface BrowseMetadataInterface {

	public MetadataInterface getBrowsedObject() throws ServiceException, RemoteException;

	/** The subfolders and items of the folder. */
	public List getChildren() throws ServiceException, RemoteException;
}
