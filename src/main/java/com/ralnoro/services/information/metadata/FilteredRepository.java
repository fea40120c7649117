package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
   FilteredRepository is a special FilteredFolder used to group the list of metadata objects that
   is returned from a call to <code>ServicesSessionInterface.getMetadataList</code>.
   A FilteredRepository is best obtained by calling <code>RepositoryInterface.getFilteredRepository</code>
   or retrieved from <code>ServicesSessionInterface.getMetadataList</code>.

   FilteredRepository can be strightforwardly used the same way as <code>FolderInterface</code>.
   However, since all information is fetched to the client in a single fetch, the FilteredRepository
   may use up lots of client memory if the query defined by the <code>Filter</code> is expected
   to return a lot of metadata.
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public class FilteredRepository extends FilteredFolder
	implements FilteredRepositoryInterface
{
	private static final long serialVersionUID = -3046288453405048734L;

    /** Construct a FilteredRepository. 
     *@param repository the underlying repository.
     *@throws RemoteException if there is a retrieval error
     */
	public FilteredRepository( RepositoryInterface repository ) throws RemoteException
	{
		// No parent and no real folder; the name and id come from the repository instead, which is
		// why getName and getReposId are overridden.
		super( null, null, FilteredRepository.class );
		
		_repository = repository;
	}

    /**
	   Gets the underlying repository
	*/
	public RepositoryInterface getRepository() throws RemoteException {
		return this._repository;
	}

    /**
	   Get the name of the repository; returns the repository's URL.
	*/
	public String getName() throws RemoteException {
		// The repository URL stands in for a folder name; a null repository throws
		// NullPointerException.
		return _repository.getUrl();
	}

    /**
	   Return the repository id. For OMI Repositories, return defaultRepositoryId,
	   otherwise the repository base.
	*/
	public String getReposId() throws RemoteException {
		// OMI repositories report their default repository id; every other repository reports its
		// base.
		if( _repository instanceof OMIRepositoryInterface )
			return ((OMIRepositoryInterface)_repository).getDefaultRepositoryId();
		return _repository.getBase();
	}

	private RepositoryInterface	_repository;
}
