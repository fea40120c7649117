package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;

import java.rmi.RemoteException;

/**
 * A Virtual Folder is a server-side object that contains Filters.
 * Rather than exposing the attributes of an asset, Virtual Folders
 * present themselve to users as a list of allowable filtered
 * Searches (known as shortcuts).
 * <p></p>
 *
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface VirtualFolderInterface extends FolderInterface {

	/**
	* Adds the given Virtual Folder object to this object as a sub folder.
	* The provided object becomes a metadata component of
	* the folder.
	* @param subfolder The metadata VirtualFolderInterface to add.
	* @throws ServiceException if service exception occured. 
	* @throws RemoteException Communication failure between client and server.
	* Only if called by server code.
	*/

	public void addSubfolder(VirtualFolderInterface subfolder)  throws ServiceException, RemoteException;

	/**
	* Returns a Search Object for performing basic searches.
	* @return a Search Object fro performing basic searches.
	* @throws ServiceException if service exception occured.
	* @throws RemoteException Communication failure between client and server.
	* only available to server/OMA code
	*/

	public Search getSearchManager() throws ServiceException, RemoteException;


}
