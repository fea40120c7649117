/*
 * Presents the browse result of the server's root folder as the top node of a folder tree. The
 * name comes from the browsed object and the child count from the browse children. The folder
 * model and root path are kept only through their setters, after construction.
 */
package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import java.rmi.RemoteException;

/**
 * The root node of a folder model, over the browse result of the server's root folder; its
 * children are the folders in it.
 */
public class RootFolderNode implements FolderNodeInterface {

	private final BrowseMetadataInterface browseResult;
	private FolderModelInterface model;
	private PathUrl rootFolderPath;

	public RootFolderNode(BrowseMetadataInterface browseResult) {
		this.browseResult = browseResult;
	}

	public void setFolderModel(FolderModelInterface model) {
		this.model = model;
	}

	public void setRootFolderPath(PathUrl path) {
		rootFolderPath = path;
	}

	public String getName() throws ServiceException, RemoteException {
		// Each call asks the browse result again, with no caching of the name.
		return browseResult.getBrowsedObject().getName();
	}

	/** The number of folders in the root folder. */
	public int getChildCount() throws ServiceException, RemoteException {
		int folders = 0;
		// Children that are not FolderInterface are skipped, so a root holding two folders and
		// three other objects gives 2.
		for (Object child : browseResult.getChildren()) {
			if (child instanceof FolderInterface) {
				folders++;
			}
		}
		return folders;
	}
}
