package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.services.logging.LoggingService2;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * AbstractFolderModel provides common funcionality for FolderModelInterface implementations.
 * It does not provide any functionality specific to any given provider. Therefore, it is specified
 * to be an abstract class so that only that required functionality is provided by this base level
 * class.
 * 
 */
public abstract class AbstractFolderModel2 implements FolderModelInterface {

    /**
     * A static filter shared by every model instance, so changing it affects all of them. It
     * requests software components and their trees limited to PublicType 'Folder'.
     */
    protected static final FilterInterface ROOT_FOLDER_FILTER
        = new Filter();
    static {
        ROOT_FOLDER_FILTER.setOMRTemplate(
              "<Templates><SoftwareComponent Name=\"\" PublicType=\"\" "
            + "UsageVersion=\"\"><SoftwareTrees search=\"@PublicType='Folder'\"/>"
            + "</SoftwareComponent><Tree Name=\"\" PublicType=\"\" TreeType=\"\" "
            + "UsageVersion=\"\"/></Templates>");
        ROOT_FOLDER_FILTER.setOMRFlags(0x80000004);
    }
        
    /**
     * Fetches a Tree with its parent tree and software components, and a Root with its display
     * name and trees.
     */
    protected static final FilterInterface FETCH_OBJECT_FILTER
        = new Filter();
    static {
         FETCH_OBJECT_FILTER.setOMRTemplate(
                "<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\""
                + "><ParentTree/><SoftwareComponents/></Tree><Root Name=\"\" "
                + "PublicType=\"\" DisplayName=\"\""
                + "><Trees/></Root></Templates>");
         FETCH_OBJECT_FILTER.setOMRFlags(0x80000014);
    }
    
    protected Logger _logger = null;
    protected ServerInterface _server = null;
    protected FolderNodeInterface _rootFolder = null;
    /**
     * Null until setNodeFilters is called. The array is stored by reference, not copied.
     */
    protected NodeFilterInterface[] _nodeFilters = null;
    /**
     * Sorting starts from the default order while _sortOrder stays null. So getSortOrder returns
     * null until setSortOrder is called, even though the default order is in effect.
     */
    protected Comparator<PublicObjectInterface> _sortingComparator
       = SortOrder.getComparator(SortOrder.getDefaultOrder());
    protected SortOrder[] _sortOrder = null;
    protected ModelConfiguration _config = null;
    /**
     * Created on the first addFolderModelListener call. Null means no listener has ever been
     * added.
     */
    protected List<FolderModelListener> _modelListenerList = null;
    
	/**
	 * Constructs an object to handle the metadata folders obtained from the
	 * specified server.
	 * 
	 * @param server The server containing the folders.
	 * @throws ServiceException if a general error occurs relating to a metadata service request.
	 * @throws RemoteException if a communication error occurs while issuing a request to a
	 *                         metadata service.
	 */
	public AbstractFolderModel2(ServerInterface server) 
			throws ServiceException, RemoteException {
		_server = server;
		_logger = LogManager.getLogger(AbstractFolderModel2.class.getName());
		// This overridable method runs during construction, so an override executes before any
		// subclass field initializers.
		_config = createModelConfiguration();
	}
	
    /**
     * Adds a listener that performs an action when a folder is either added,
     * removed or updated in the folder collection.
     *
     * @param listener The listener.
     */
    @Override
    public final void addFolderModelListener(FolderModelListener listener) {
        // Lazily created with capacity 5. Duplicates are kept, so a listener added twice is stored
        // twice, and each remove drops only its first occurrence.
        if (null == _modelListenerList) {
            // create a new list to contain the listeners
            _modelListenerList = new ArrayList<FolderModelListener>(5);
        }
        // add a new listener to the list
        _modelListenerList.add(listener);
    }

    /**
     * Removes a listener that performs an action when a folder is either added,
     * removed or updated in the folder collection.
     *
     * @param listener The listener.
     */
    @Override
    public final void removeFolderModelListener(FolderModelListener listener) {
        // Removing before any listener was added does nothing.
        if (null != _modelListenerList) {
            _modelListenerList.remove(listener);
        }
    }
    
	/** 
	 * Gets the server containing the folders in the model.
	 * @return The SAS server.
	 */
	@Override
	public ServerInterface getServer() {
		return _server;
	}
	
	public SortOrder[] getSortOrder()
			throws ServiceException, RemoteException {
		return _sortOrder;
	}
	
	public void setSortOrder(SortOrder[] order) 
			throws ServiceException, RemoteException {
		// The comparator is built first. If getComparator throws, neither the comparator nor the
		// stored order changes.
		_sortingComparator = SortOrder.getComparator(order);
		_sortOrder = order;
	}
	
	@Override
	public ModelConfiguration getConfiguration() {
		return _config;
	}
	
	@Override
	public void setConfiguration(ModelConfiguration config) {
		_config = config;
	}
	
	@Override
	public void setNodeFilters(NodeFilterInterface[] filters) {
		// Stores the caller's array itself, so later changes to that array are visible here.
		_nodeFilters = filters;
	}
	
	@Override
	public NodeFilterInterface[] getNodeFilters() {
		return _nodeFilters;
	}

	/**
	 * Gets the tree node for the root folder.
	 * 
	 * @return The root folder tree node.
	 * @throws ServiceException	If an error occurs while calling a service.
	 * @throws RemoteException If a remote error occurs.
	 */
	@Override
	public FolderNodeInterface getRootFolder() 
	        throws ServiceException, RemoteException {
	    // lazily create the root folder node
		if (_rootFolder == null) {
			// get the root folder from the server.
			FolderInterface rootFolder = _server.getRootFolder();
			// create the node using the provisional meta-data
			BrowseMetadataInterface browseRootFolder = _server.browseFolder(
                	rootFolder.getEntityKey(), ROOT_FOLDER_FILTER);

			// Assigned only after both server calls succeed. A failure in either leaves the cache
			// empty, and the next call retries.
			_rootFolder = new RootFolderNode(browseRootFolder);
			// set the model
			_rootFolder.setFolderModel(this);
			// set the path of the root
			((RootFolderNode)_rootFolder).setRootFolderPath(
					rootFolder.getPathUrl());
		}
		return _rootFolder;
	}
	
	@Override
	public int getChildCount(PublicObjectContainerInterface parent) 
            throws ServiceException, RemoteException {
	    // Delegates to the parent, so parent must not be null.
	    return parent.getChildCount();
	}
	
	protected ModelConfiguration createModelConfiguration() {
		// Subclasses override this to supply their own configuration. It is called from the
		// constructor.
		return ModelConfiguration.getDefault();
	}
	
	/**
	 * This method allows folder vendors to log information to the logging service.
	 * @param level The logging level.
	 * @param message The message to be logged.
	 * @param loggingContext The context for the logging.  The convention is based on using
	 *                       a package name as a context, so as to be able to enable logging
	 *                       at the package level.
	 */
	@Deprecated
	protected void logMessage(int level, String message, String loggingContext) {
        // Looks up the logger by context name on every call instead of using _logger, so output
        // follows the configuration for loggingContext.
        Logger logger = LogManager.getLogger(loggingContext);
        Level logLevel = LoggingService2.convertIntToLevel(level);
        // The int level is converted first. The guard skips the log call when that level is
        // disabled.
        if (logger.isEnabled(logLevel)) {
            logger.log(logLevel, message);
        }
	}
	
    /**
     * This method allows folder vendors to log information to the logging service.
     * @param level The logging level.
     * @param message The message to be logged.
     * @param loggingContext The context for the logging.  The convention is based on using
     *                       a package name as a context, so as to be able to enable logging
     *                       at the package level.
     * @param t The throwable object to log.
     */
    @Deprecated
    protected void logThrowable(int level, String message, 
                                Throwable t, String loggingContext) {
        Logger logger = LogManager.getLogger(loggingContext);
        Level logLevel = LoggingService2.convertIntToLevel(level);
        if (logger.isEnabled(logLevel)) {
            logger.log(logLevel, message, t);
        }
    }
    
    /**
     * Level-based replacement for the deprecated int overload. It needs no conversion.
     */
    protected void logMessage(Level level, String message, String loggingContext)
    {
        Logger logger = LogManager.getLogger(loggingContext);
        if ( logger.isEnabled(level) )
            logger.log(level, message);
    }
    
    protected void logThrowable(Level level, String message, Throwable t, String loggingContext)
    {
        Logger logger = LogManager.getLogger(loggingContext);
        if ( logger.isEnabled(level) )
        logger.log(level, message, t);
    }
	
	/**
	 * Determines if logged statements of a specific logging level will be
	 * processed by the logging service.
	 * @param level The logging level.
	 * @param loggingContext The context for the logging.  The convention is based on using
     *                       a package name as a context, so as to be able to enable logging
     *                       at the package level.
	 * @return boolean true if message will be used; false otherwise.
	 */
	@Deprecated
	protected boolean isLoggingEnabled(int level, String loggingContext) {
        // The int level is mapped through LoggingService2 exactly as in logMessage, so both agree
        // on whether a level is enabled.
        Logger logger = LogManager.getLogger(loggingContext);
        Level logLevel = LoggingService2.convertIntToLevel(level);
        return logger.isEnabled(logLevel);
	}
	
    protected boolean isLoggingEnabled(Level level, String loggingContext)
    {
        Logger logger = LogManager.getLogger(loggingContext);
        return logger.isEnabled(level);
    }
    
}
