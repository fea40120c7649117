package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;

/**
   FilteredFolderInterface represents a pesuedo folder used to group the list of metadata that
   is returned from a call to <code>ServicesSessionInterface.getMetadataList</code>.
   A FilteredFolderInterface is best obtained by calling <code>RepositoryInterface.getFilteredRepository</code>
   or retrieved from <code>ServicesSessionInterface.getMetadataList</code>.

   FilteredFolderInterface can be strightforwardly used the same wy as <code>FolderInterface</code>.
   However, since all information is fetched to the client in a single fetch, the FilteredFolderInterface
   may use up lots of client memory if the query defined by the <code>Filter</code> is expected
   to return a lot of metadata.
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface FilteredFolderInterface extends FolderInterface {

    /** Get the underlying real folder
     *@return the underlying FolderInterface we represent, may be null
     *@throws RemoteException if there is a retrieval error
     */
    public FolderInterface getFolder () throws RemoteException;


    /** (LOCAL operation, does not modify target folder)
     * Add a item for this folder. Ignored if item is already in list
     *@param obj metadata to add as a child of this folder
     *@throws RemoteException if there is a retrieval error
     */
    public void addLocalItem (MetadataInterface obj) throws RemoteException;

}
