package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;
import java.io.Serializable;
import java.rmi.RemoteException;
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
	protected RepositoryInterface _repository;
	/** Whether the object may be changed by this class. */
	protected boolean _isCompatible = true;
	/** Whether the object may be read by this class. */
	protected boolean _isReadCompatible = true;
	protected int _repositoryFlag;

	protected Metadata(Class theClass) throws RemoteException {
	}

	public Metadata(Object theObject, Class theClass) throws RemoteException {
		this(theClass);
		_repositoryObject = theObject;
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
		List trees = _repositoryObject == null ? List.of() : root().getAssociation("Trees");
		if (trees.isEmpty()) {
			return null;
		}
		Folder parent = new Folder((Tree) trees.get(0));
		parent.setRepository(_repository);
		return parent;
	}

	/** Changes reach the metadata server as they are made, so there is nothing left to send. */
	public void update() throws ServiceException, RemoteException {
		checkPulse(true);
	}

	/** Refuses a name the constraint does not allow, and files the object in the folder. */
	public void validateNameAndFolder(FolderInterface folder, MetadataNameConstraint constraint)
			throws ServiceException, RemoteException {
		if (!constraint.isNameValid(this, getName())) {
			throw new ServiceException(RB.getStringResource("Metadata.invalidname.ex.txt"));
		}
		if (folder != null) {
			folder.addItem(this);
		}
	}
}
