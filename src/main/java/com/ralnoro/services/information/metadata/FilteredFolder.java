package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
   FilteredFolder is a pesuedo folder used to group the list of metadata that
   is returned from a call to <code>ServicesSessionInterface.getMetadataList</code>.
   A FilteredFolder is best obtained by calling <code>RepositoryInterface.getFilteredRepository</code>
   or retrieved from <code>ServicesSessionInterface.getMetadataList</code>.

   FilteredFolder can be strightforwardly used the same wy as <code>FolderInterface</code>.
   However, since all information is fetched to the client in a single fetch, the FilteredFolder
   may use up lots of client memory if the query defined by the <code>Filter</code> is expected
   to return a lot of metadata.
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public class FilteredFolder extends Folder implements FilteredFolderInterface, Serializable {


     /**
      * Fixed serialization id; changing it stops instances written with this value from being read
      * back.
      */
     static final long serialVersionUID = 4442293843479154250L;

    ///////////////////////////////////////////
    //   Constants
    ///////////////////////////////////////////

    /**
       Initial arraylist length for subfolders.
    */
    private static final int SUBFOLDER_ARRAY_INIT = 5;

    /**
       Initial arraylist length for items.
    */
    private static final int ITEM_ARRAY_INIT = 10;

    ///////////////////////////////////////////
    //   Instance Variables
    ///////////////////////////////////////////

    /**
       The virtual parent folder (for browsing back)
    */
    FilteredFolderInterface parent;

    /**
       The real folder this filtered folder refers to. May be null.
    */
    FolderInterface realFolder;

    /**
       List of subfolders
    */
    ArrayList subFolders = new ArrayList(SUBFOLDER_ARRAY_INIT);

    /**
       List of items
    */
    ArrayList items = new ArrayList(ITEM_ARRAY_INIT);

    ///////////////////////////////////////////
    //   Constructors
    ///////////////////////////////////////////

    /** Create a filtered folder. 
     *@param parentFolder the parent folder
     *@param folder the folder this filtered folder refers to, may be null
     *@throws RemoteException if there is a retrieval error
     */
    public FilteredFolder (FilteredFolderInterface parentFolder, FolderInterface folder)
        throws RemoteException {
		// Passes this exact class to the shared constructor; subclasses call the protected
		// constructor with their own class instead.
		this( parentFolder, folder, FilteredFolder.class );
	}
    
    /** Create a filtered folder. 
     * <p> This constructor should only be used by classes that extend this class.
     *@param parentFolder the parent folder
     *@param folder the folder this filtered folder refers to, may be null
     *@param theClass the subclass we're creating
     *@throws RemoteException if there is a retrieval error
     */
    protected FilteredFolder (FilteredFolderInterface parentFolder, FolderInterface folder, Class theClass)
        throws RemoteException {
		// The superclass is built for the class the caller names, so FilteredRepository gets its
		// own type here, not FilteredFolder.
		super( theClass );
        // Both references are stored as given and may be null; FilteredRepository passes null for
        // both.
        parent = parentFolder;
        realFolder = folder;
	}

    ///////////////////////////////////////////
    //   Methods
    ///////////////////////////////////////////

    /** Get the name of the folder (delegates to the real folder).
     *@return the folder name
     *@throws RemoteException if there is a retrieval error
     */
    public String getName()
        throws RemoteException {
        // realFolder must be non-null here or this throws NullPointerException;
        // FilteredRepository, which has no real folder, overrides this method.
        return realFolder.getName();
    }

    /** Get the respository id for this folder (delegates to the real folder).
     *@return the repository id, may be null.
     *@throws RemoteException if there is a retrieval error
     */
    public String getReposId() throws RemoteException {
        // Same precondition as getName: a null realFolder throws NullPointerException.
        return realFolder.getReposId();
    }

    /** (LOCAL operation, does not modify target folder)
     * Add a subfolder for this folder. Ignored if item is already in list
     *@param folder folder to add as a child folder for this folder
     *@throws ServiceException if there is a retrieval error
     *@throws RemoteException if there is a retrieval error
     */
    public void addSubfolder (FolderInterface folder)
        throws ServiceException, RemoteException {
        // contains relies on the folder's equals, so duplicates are judged by that method; each
        // add scans the whole list.
        if (!subFolders.contains(folder))
            subFolders.add(folder);
    }

    /** (LOCAL operation, does not modify target folder)
     * Add a item for this folder. Ignored if item is already in list
     *@param obj metadata to add as a child of this folder
     *@throws RemoteException if there is a retrieval error
     */
    public void addLocalItem (MetadataInterface obj) throws RemoteException {
        // Duplicates are skipped by equals, and insertion order is kept, which decides which item
        // the getItem lookups find first.
        if (!items.contains(obj))
            items.add(obj);
    }

    /** Get the underlying real folder
     *@return the underlying FolderInterface we represent, may be null
     *@throws RemoteException if there is a retrieval error
     */
    public FolderInterface getFolder () throws RemoteException {
        // Returns the stored reference itself, which is null for a FilteredRepository.
        return realFolder;
    }

    /** Get the value of the type property of the folder (returns "FilteredFolder")
     *@return the type (as a String, will be non-null)
     *@throws RemoteException if there is a retrieval error
     */
    public String getType () throws RemoteException {
        return "FilteredFolder";
    }


    /**  Get the parent for this folder
     *@return the parent of this folder, may be null if no parent
     *@throws RemoteException if there is a retrieval error
     */
    public FolderInterface getParent () throws RemoteException {
        // The filtered parent is returned through the wider FolderInterface type; null for a
        // top-level folder.
        return parent;
    }

    /**  Get the items which have been added to this folder via addLocalItem()
     *@return a copy of the list with all the items, non-null
     *@throws ServiceException if there is a retrieval error
     *@throws RemoteException if there is a retrieval error
     */
    public List getItems() throws ServiceException, RemoteException {
        // A fresh list, so callers cannot add or remove entries here; the item objects themselves
        // are shared.
        return new ArrayList(items);
	}

    /**
	   Selects the folder's items whose metadata type is
	   <code>metadataType</code> (case-insensitive).

	   @param metadataType A constant metadataType defined either in
	   MetadataConstants or a user defined type.
	   @return a list of item objects, an empty list if nothing matches the
	   given metadataType.
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public List getItems(String metadataType)
        throws ServiceException, RemoteException {
        return getItemsByType(metadataType);
	}

    /**
	   Selects the folder's items whose metadata type is
	   <code>metadataType</code> (case-insensitive).

	   @param metadataType A constant metadataType defined either in
	   MetadataConstants or a user defined type.
	   @return a list of item objects, an empty list if nothing matches the
	   given metadataType.
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public List getItemsByType(String metadataType)
        throws ServiceException, RemoteException {
        // A null metadataType matches nothing, because equalsIgnoreCase(null) is false, so the
        // result is an empty list.
        ArrayList result = new ArrayList(ITEM_ARRAY_INIT);
        MetadataInterface mi = null;
        for (Iterator itemIt = items.iterator(); itemIt.hasNext();) {
            mi = (MetadataInterface) itemIt.next();
            // Each item must report a non-null type or this throws NullPointerException.
            if (mi.getType().equalsIgnoreCase(metadataType))
                result.add(mi);
        }
        return result;
	}

    /**
	   Selects the folder's items whose class is exactly
	   <code>itemClass</code>.
	   
	   @param itemClass the class of the item
	   @return a list of item objects, an empty list if nothing matches the
	   given itemClass.
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public List getItems(Class itemClass)
        throws ServiceException, RemoteException {
        return getItemsByClass(itemClass);
	}

    /**
	   Selects the folder's items whose class is exactly
	   <code>itemClass</code>.
	   
	   @param itemClass the class of the item
	   @return a list of item objects, an empty list if nothing matches the
	   given itemClass.
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public List getItemsByClass(Class itemClass)
        throws ServiceException, RemoteException {
        ArrayList result = new ArrayList(ITEM_ARRAY_INIT);
        MetadataInterface mi = null;
        for (Iterator itemIt = items.iterator(); itemIt.hasNext();) {
            mi = (MetadataInterface) itemIt.next();
            // Exact class match: instances of subclasses of itemClass are not included, and a null
            // itemClass yields an empty list.
            if (mi.getClass().equals(itemClass))
                result.add(mi);
        }
        return result;
	}

    /**
	   Retrieves an object by name from the folder.
	   @param name The name of the object.
	   @return a MetadataInterface object if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public MetadataInterface getItem(String name)
        throws ServiceException, RemoteException {
        MetadataInterface mi = null;
        for (Iterator itemIt = items.iterator(); itemIt.hasNext();) {
            mi = (MetadataInterface) itemIt.next();
            // Case-sensitive name match that returns the first hit in insertion order; a null name
            // finds nothing.
            if (mi.getName().equals(name))
                return mi;
        }
        return null;
	}

    /**
	   Retrieves an object by name and metadata type from the folder.  A folder
	   can have objects with the same name but different types.
	   @param name The name of the object.
	   @param metadataType A constant metadataType defined either in
	   MetadataConstants or a user defined type.
	   @return an object if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public MetadataInterface getItem(String name, String metadataType)
        throws ServiceException, RemoteException {
        return getItemByType(name, metadataType);
	}

    /**
	   Retrieves an object by name and metadata type from the folder.  A folder
	   can have objects with the same name but different types.
	   @param name The name of the object.
	   @param metadataType A constant metadataType defined either in
	   MetadataConstants or a user defined type.
	   @return an object if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public MetadataInterface getItemByType(String name, String metadataType)
        throws ServiceException, RemoteException {
        MetadataInterface mi = null;
        for (Iterator itemIt = items.iterator(); itemIt.hasNext();) {
            mi = (MetadataInterface) itemIt.next();
            // Unlike getItemsByType, the type check here is case-sensitive, so "table" and "Table"
            // differ.
            if (mi.getName().equals(name) && mi.getType().equals(metadataType))
                return mi;
        }
        return null;
	}

    /**
	   Retrieves an object by name and class from the folder.  A folder
	   can have objects with the same name but different types.
	   @param name The name of the object.
	   @param theClass The class of the object
	   @return an object if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public MetadataInterface getItem(String name, Class theClass)
        throws ServiceException, RemoteException {
        return getItemByClass(name, theClass);
	}
    
    /**
	   Retrieves an object by name and class from the folder.  A folder
	   can have objects with the same name but different types.
	   @param name The name of the object.
	   @param theClass The class of the object
	   @return an object if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public MetadataInterface getItemByClass(String name, Class theClass)
        throws ServiceException, RemoteException {
        MetadataInterface mi = null;
        for (Iterator itemIt = items.iterator(); itemIt.hasNext();) {
            mi = (MetadataInterface) itemIt.next();
            // Exact class match as in getItemsByClass; both name and class must agree.
            if (mi.getName().equals(name) && mi.getClass().equals(theClass))
                return mi;
        }
        return null;
	}

    /**  Get the subfolders which have been added to this folder via addSubfolder()
     *@return a copy of the list with the subfolders added to the folder, non-null
     *@throws ServiceException if there is a retrieval error
     *@throws RemoteException if there is a retrieval error
     */
    public List getSubfolders()
        throws ServiceException, RemoteException {
        // Copy of the subfolder list, as in getItems.
        return new ArrayList(subFolders);
	}

    /**
	   Retrieves a subfolder by name from the folder.
	   @param name The name of the subfolder
	   @return a subfolder if found, otherwise null
	   @exception ServiceException if there is a retrieval error
	   @exception RemoteException
	*/
    public FolderInterface getSubfolder(String name)
        throws ServiceException, RemoteException {
        FolderInterface fi = null;
        for (Iterator folderIt = subFolders.iterator(); folderIt.hasNext();) {
            fi = (FolderInterface) folderIt.next();
            // getName may be a remote call for each subfolder, so a large list costs one call per
            // entry until a match is found.
            if (fi.getName().equals(name))
                return fi;
        }
        return null;
	}

}
