/*
 * Wraps a remote Tree as a repository folder: its items are the tree's members and its subfolders
 * are the tree's sub-trees, each made into a typed wrapper by the repository's factoryProcess.
 * Every bound operation goes through tree(), which rejects an unbound folder with a
 * ServiceException. getItems and getSubfolders instead answer an unbound folder with empty lists.
 * Parents come from the tree's ParentTree association, and getPathUrl climbs them to build a path.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder over the metadata server's tree object. A folder made without one (or over a DAV
 * folder) is unbound: it has no items or subfolders of its own until a subclass gives them.
 */
public class Folder extends Metadata implements FolderInterface {

	private static final long serialVersionUID = 1L;

	private DAVFolder davFolder;

	protected Folder(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected Folder(DAVFolder folder, Class theClass) throws RemoteException {
		super(theClass);
		davFolder = folder;
	}

	public Folder(Tree tree) throws RemoteException {
		super(tree, Folder.class);
	}

	/**
	 * checkPulse turns a missing tree into a ServiceException here rather than a
	 * NullPointerException later in the caller.
	 */
	private Tree tree() throws ServiceException {
		checkPulse(true);
		return (Tree) _repositoryObject;
	}

	@Override
	public String getType() throws RemoteException {
		// A fixed kind rather than the remote metadata type, so every folder reports Folder.
		return "Folder";
	}

	/** The folder this one is a subfolder of, or null. */
	@Override
	public FolderInterface getParent() throws RemoteException {
		// Uses ParentTree, the nesting of trees, rather than the Trees association that Metadata
		// uses for the folder an item is filed in.
		return folderIn("ParentTree");
	}

	public String getEntityKey() throws ServiceException, RemoteException {
		return tree().getId();
	}

	/** SBIP://repository/folder/..., from the top folder down to this one. */
	public PathUrl getPathUrl() throws ServiceException, RemoteException {
		List<String> names = new ArrayList<>();
		for (Folder folder = this; folder.getParent() != null; folder = (Folder) folder.getParent()) {
			names.add(0, folder.getName());
		}
		return new PathUrl("SBIP://" + _repository.getBase() + "/" + String.join("/", names));
	}

	public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
		// Changes the remote tree's live members list, so the item must be bound; its remote
		// object is what gets added.
		tree().getMembers().add(item.getRepositoryEntity());
	}

	public List getItems() throws ServiceException, RemoteException {
		// Each call builds new wrappers, so repeated calls give equal but distinct objects.
		return _repositoryObject == null ? new ArrayList() : wrap(tree().getMembers());
	}

	public List getSubfolders() throws ServiceException, RemoteException {
		return _repositoryObject == null ? new ArrayList() : wrap(tree().getSubTrees());
	}

	public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
		for (Object folder : getSubfolders()) {
			// The first subfolder with an equal name wins; a null name throws
			// NullPointerException.
			if (name.equals(((FolderInterface) folder).getName())) {
				return (FolderInterface) folder;
			}
		}
		return null;
	}

	public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
		// Needs a repository that is an OMIRepositoryInterface. The new tree is marked Folder and
		// hung under this one, then wrapped through the repository so it gets the repository's
		// usual wrapper type.
		Tree subtree = (Tree) ((OMIRepositoryInterface) _repository).createMetadata(name, "Tree");
		subtree.setPublicType("Folder");
		tree().getSubTrees().add(subtree);
		return (FolderInterface) _repository.factoryProcess(subtree);
	}
}
