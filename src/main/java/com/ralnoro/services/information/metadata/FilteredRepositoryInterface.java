package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
   FilteredRepositoryInterface represents a general grouping of metadata (from a
   repository) that is returned from a call to <code>ServicesSessionInterface.getMetadataList</code>.
   A FilteredRepositoryInterface is best obtained by calling 
   <code>RepositoryInterface.getFilteredRepository</code> or retrieved from 
<code>ServicesSessionInterface.getMetadataList</code> and not via method 
<code>ServicesSessionInterface.getMetadata</code>.
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface FilteredRepositoryInterface extends FilteredFolderInterface {

    /** 
        Gets the underlying repository 
	  @return the underlying repository, may be null
	  @throws RemoteException if there is a retrieval error
	  */
	public RepositoryInterface getRepository() throws RemoteException;
	
}
