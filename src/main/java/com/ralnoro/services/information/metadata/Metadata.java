/*
 * Wraps one remote metadata object, typed as Root, and is the base that typed wrappers extend. A
 * wrapper is bound once _repositoryObject is set, either by the wrapping constructor or by
 * createRepositoryObject in creating constructors. Unbound wrappers answer getters with null and
 * make checkPulse throw. _repository must be set before wrap or folderIn are used. Compatibility
 * flags gate reads and changes by usage version, and equality follows the remote object.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

/**
 * A metadata object of a repository, over the metadata server's object. The base of the typed
 * wrappers, and the wrapper of a type that has none of its own.
 */
public class Metadata implements MetadataInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/** The metadata server's object. */
	protected Object _repositoryObject;
	/**
	 * Set only through setRepository, never by the constructors; wrap calls its factoryProcess,
	 * and folderIn copies it into parent folders.
	 */
	protected RepositoryInterface _repository;
	/** Whether the object may be changed by this class. */
	protected boolean _isCompatible = true;
	/** Whether the object may be read by this class. */
	protected boolean _isReadCompatible = true;
	/**
	 * Set to 2 by createRepositoryObject; nothing else here changes it.
	 */
	protected int _repositoryFlag;

	/**
	 * theClass is not used here; the wrapper stays unbound and both compatibility flags keep their
	 * true defaults.
	 */
	protected Metadata(Class theClass) throws RemoteException {
	}

	public Metadata(Object theObject, Class theClass) throws RemoteException {
		this(theClass);
		_repositoryObject = theObject;
	}

	/**
	 * For a creating constructor: makes the metadata server object of the type with the usage
	 * version, binds this wrapper to it and files it in the parent folder (when not null). A failure
	 * to create or to file the object is thrown unchecked, with its cause.
	 */
	protected Root createRepositoryObject(RepositoryInterface repos, String name, String metadataType,
			UsageVersion version, FolderInterface parent) throws RemoteException {
		// A null repository or name is refused before anything is created on the server.
		if (repos == null || name == null) {
			throw new IllegalArgumentException();
		}
		Root object;
		try {
			object = (Root) ((OMIRepositoryInterface) repos).createMetadata(name, metadataType);
		} catch (ServiceException ex) {
			// The checked ServiceException is rethrown unchecked because this runs inside
			// constructors that declare only RemoteException.
			throw new RuntimeException(ex.getMessage(), ex);
		}
		// The object is bound and flagged fully compatible before filing, because addItem reads it
		// back through getRepositoryEntity.
		object.setUsageVersion(version.encode());
		_isCompatible = true;
		_isReadCompatible = true;
		_repositoryObject = object;
		_repositoryFlag = 2;
		setRepository(repos);
		if (parent != null) {
			try {
				parent.addItem(this);
			} catch (Exception ex) {
				// If filing fails, the new remote object is deleted so no unfiled object is left
				// behind, and the failure is rethrown.
				object.delete();
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
		return object;
	}

	/** The metadata server objects wrapped by the repository. */
	protected List wrap(List remotes) throws ServiceException, RemoteException {
		// Keeps the remote order, and each element is wrapped by the repository, so the wrapper
		// type follows the repository's factory.
		List result = new ArrayList(remotes.size());
		for (Object remote : remotes) {
			result.add(_repository.factoryProcess(remote));
		}
		return result;
	}

	private Root root() {
		return (Root) _repositoryObject;
	}

	public void setRepository(RepositoryInterface repository) {
		_repository = repository;
	}

	public RepositoryInterface getRepository() throws RemoteException {
		return _repository;
	}

	public Object getRepositoryEntity() {
		return _repositoryObject;
	}

	/**
	 * Changes are allowed when the object's usage version lies in [oldest, current]; reading also
	 * when it is newer.
	 */
	public void setCompatibility(UsageVersion oldest, UsageVersion current) throws RemoteException {
		UsageVersion version = getUsageVersion();
		_isCompatible = version.isCompatible(oldest, current);
		// Reading checks only the lower bound, comparing encoded values. For example, with oldest
		// 0.0 and current 1.0, a 2.0 object is readable but not changeable.
		_isReadCompatible = version.encode() >= oldest.encode();
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		return UsageVersion.decode(root().getUsageVersion());
	}

	public boolean isCompatible() {
		return _isCompatible;
	}

	public boolean isReadCompatible() {
		return _isReadCompatible;
	}

	/** Refuses with a ServiceException when there is no metadata server object behind this one. */
	public void checkPulse(boolean refresh) throws ServiceException {
		// The refresh argument is not consulted; only whether a remote object is bound.
		if (_repositoryObject == null) {
			throw new ServiceException(RB.getStringResource("Metadata.nopulse.ex.txt"));
		}
	}

	protected void logMessage(Level level, String message, String context, Throwable t) {
		LogManager.getLogger(context).log(level, message, t);
	}

	public String getName() throws RemoteException {
		return _repositoryObject == null ? null : root().getName();
	}

	public void setName(String name) throws ServiceException, RemoteException {
		checkPulse(true);
		root().setName(name);
	}

	public String getIdentifier() throws RemoteException {
		return _repositoryObject == null ? null : root().getId();
	}

	/** The id, which the metadata server keeps unique across its repositories. */
	public String getReposId() throws RemoteException {
		return getIdentifier();
	}

	/** The metadata type. */
	public String getType() throws RemoteException {
		return _repositoryObject == null ? null : root().getCMetadataType();
	}

	/** The folder the object is filed in, or null. */
	public FolderInterface getParent() throws RemoteException {
		return folderIn("Trees");
	}

	/** The folder the association names first, or null. */
	FolderInterface folderIn(String association) throws RemoteException {
		// An unbound wrapper has no associations and so no folder; when there are several, only
		// the first counts.
		List trees = _repositoryObject == null ? List.of() : root().getAssociation(association);
		if (trees.isEmpty()) {
			return null;
		}
		// A fresh Folder on each call, given this wrapper's repository so its own lookups work; it
		// is equal to any other wrapper of the same tree.
		Folder parent = new Folder((Tree) trees.get(0));
		parent.setRepository(_repository);
		return parent;
	}

	/** Wrappers of the same metadata server object are equal; an unbound wrapper only to itself. */
	@Override
	public boolean equals(Object other) {
		// An unbound wrapper falls back to identity; a bound one compared with an unbound other
		// compares its remote object to null.
		if (_repositoryObject == null || !(other instanceof Metadata)) {
			return this == other;
		}
		return _repositoryObject.equals(((Metadata) other)._repositoryObject);
	}

	@Override
	public int hashCode() {
		// Matches equals: bound wrappers hash as their remote object, unbound ones by identity.
		return _repositoryObject == null ? System.identityHashCode(this) : _repositoryObject.hashCode();
	}

	/** Changes reach the metadata server as they are made, so there is nothing left to send. */
	public void update() throws ServiceException, RemoteException {
		checkPulse(true);
	}

	/** Refuses a name the constraint does not allow, and files the object in the folder. */
	public void validateNameAndFolder(FolderInterface folder, MetadataNameConstraint constraint)
			throws ServiceException, RemoteException {
		// The name check runs before filing, so a refused name leaves the folder unchanged.
		if (!constraint.isNameValid(this, getName())) {
			throw new ServiceException(RB.getStringResource("Metadata.invalidname.ex.txt"));
		}
		if (folder != null) {
			folder.addItem(this);
		}
	}
}
