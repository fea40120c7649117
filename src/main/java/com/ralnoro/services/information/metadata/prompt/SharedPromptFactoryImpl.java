package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.MutableSharedPromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.MutableSharedPromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository2;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.rmi.RemoteException;
import java.util.prefs.BackingStoreException;

/**
 * An implementation of a utility to return shared prompt definitions and groups.
 */
@SASScope
final class SharedPromptFactoryImpl implements SharedPromptFactory {
    // constants
    private static final String SHARED = "Shared";
    
    // user context - may be null
    private UserContextInterface userContext;
    
    // preset definition, returned as is when set
    private PromptDefinitionInterface definition;
    
    // preset group, returned as is when set
    private PromptGroupInterface group;
    
    // logger
    private CommonLoggerInterface logger;
    
    /**
     * Constructor.
     */
    SharedPromptFactoryImpl(UserContextInterface userContext) {
        // construct
        super();
        
        // Only this constructor enables folder lookups. Definition and group stay null, so both
        // getters go to the server.
        this.userContext = userContext;
    }
    
    /**
     * Constructor.
     */
    SharedPromptFactoryImpl(PromptDefinitionInterface definition) {
        // construct
        super();
                
        // A preset definition is returned by getDefinitionFromFolder without any lookup. With no
        // user context, logging falls back to the passed log factory or the default logger.
        this.definition = definition;
    }
    
    /**
     * Constructor.
     */
    SharedPromptFactoryImpl(PromptGroupInterface group) {
        // construct
        super();
                
        // A preset group is returned by getGroupFromFolder without any lookup. With no user
        // context, logging falls back to the passed log factory or the default logger.
        this.group = group;
    }

    /**
     * Utility to return a shared prompt definition based on user authorization.
     */
    public PromptDefinitionInterface getDefinitionFromFolder(String sbipUrl)
            throws BackingStoreException {
        
        // a preset definition or a missing user context skips the lookup
        if ((null != definition) || (null == this.userContext)) {
            // simply return the definition
            return definition;
        }

        // validate argument
        ValidateArg.notNull(sbipUrl, "sbipUrl");
              
        // logging
        this.getLogger().debug("getDefinitionFromFolder() for:", sbipUrl);
        
        // retrieve the shared prompt definition
        try {
            // construct the path url
            PathUrl path = PersistenceFactoryWithServices.newPathUrlFromString(
                this.userContext, sbipUrl);
            
            // retrieve the definition
            return PromptsPersistUtil.getDefinitionFromFolder(
                path, this.userContext);
        }
        catch (ServiceException e) {
            // Service and remote failures both surface as BackingStoreException, with the cause
            // kept, so callers handle one checked type.
            throw new BackingStoreException(e);
        }
        catch (RemoteException e) {
            throw new BackingStoreException(e);
        }
    }
    
    /**
     * Utility to return a shared prompt group based on user authorization.
     */
    public PromptGroupInterface getGroupFromFolder(String sbipUrl) 
            throws BackingStoreException {
        
        // a preset group or a missing user context skips the lookup
        if ((null != group) || (null == this.userContext)) {
            // simply return the group
            return group;
        }
        
        // validate argument
        ValidateArg.notNull(sbipUrl, "sbipUrl");
              
        // logging
        this.getLogger().debug("getDefinitionFromFolder() for:", sbipUrl);
        
        // retrieve the group prompt definition
        try {
            // construct the path url
            PathUrl path = PersistenceFactoryWithServices.newPathUrlFromString(
                this.userContext, sbipUrl);
            
            // retrieve the group 
            return PromptsPersistUtil.getGroupFromFolder(
                path, this.userContext);
        }
        catch (ServiceException e) {
            // Same wrapping as the definition lookup: one checked type, cause kept.
            throw new BackingStoreException(e);
        }
        catch (RemoteException e) {
            throw new BackingStoreException(e);
        }
    }
    
    

    /**
     * Utility to return a shared prompt definition based on the prompt object.
     */
    public SharedPromptDefinitionInterface newDefinition(String sbipUrl,
            LoggerFactoryInterface logFactory) throws ClassNotFoundException, 
            BackingStoreException {
        // validate argument
        ValidateArg.notNull(sbipUrl, "sbipUrl");
        
        // retrieve the prompts metadata object from the sbipUrl
        PersistenceInterface definition = this.getDefinitionFromFolder(sbipUrl);
                        
        // create the definition object
        MutableSharedPromptDefinitionInterface retVal = 
            (MutableSharedPromptDefinitionInterface)
                this.newPersistenceObject(definition, logFactory);
                
        // fill-in the definition attributes
        retVal.setSharedPromptLocation(sbipUrl, this);
                
        return retVal;
    }
    
    /**
     * Utility to return a shared prompt group based on the prompt group object.
     */
    public SharedPromptGroupInterface newGroup(String sbipUrl,
            LoggerFactoryInterface logFactory) throws ClassNotFoundException, 
            BackingStoreException {
       // validate argument
        ValidateArg.notNull(sbipUrl, "sbipUrl");
        
        // retrieve the prompts metadata object from the sbipUrl
        PersistenceInterface group = this.getGroupFromFolder(sbipUrl);
                        
        // create the group object
        MutableSharedPromptGroupInterface retVal = 
            (MutableSharedPromptGroupInterface)
                this.newPersistenceObject(group, logFactory);
                
        // fill-in the group attributes
        retVal.setSharedPromptLocation(sbipUrl, this);
                
        return retVal;
    }
    
    /**
     * Utility to return a shared prompt object based on the prompt object.
     */
    private PersistenceInterface newPersistenceObject(PersistenceInterface prompt,
            LoggerFactoryInterface logFactory) throws BackingStoreException, 
            ClassNotFoundException {
        // initialize
        PersistenceInterface retVal = null;
        
        // validate arguments
        ValidateArg.notNull(prompt, "prompt");
        // The prompt is null when the factory has neither a preset object nor a user context, and
        // it is checked just above. logFactory is required because it is installed on the new
        // object.
        ValidateArg.notNull(logFactory, "logFactory");
      
        // parse the class name - remove any packages
        String className = prompt.getClass().getName();
        // Strips the package, for example "a.b.PromptDefinition" becomes "PromptDefinition".
        // lastIndexOf returns -1 for an unqualified name, which is left as is.
        int period = className.lastIndexOf(".");
        if (period > 0) {
            // trim the package
            className = className.substring(period + 1);
        }
        
        // get the share class name
        String shareName = null;
        // Adds the prefix once, so "PromptDefinition" becomes "SharedPromptDefinition". An already
        // shared class keeps its name instead of becoming "SharedShared...".
        if (!className.startsWith(SharedPromptFactoryImpl.SHARED)) {
            shareName = SharedPromptFactoryImpl.SHARED + className;
        }
        else {
            shareName = className;   // already a shared object
        }
        
        // check if the class name is recognized
        this.getLogger(logFactory).debug("newPersistenceObject() for:", shareName);
        // The element name alone decides the class. A name the factory does not recognize raises
        // ClassNotFoundException carrying the shared name.
        PromptObjectFactory factory = PromptObjectFactory.getInstance();
        if (factory.isElementRecognized(shareName)) {
            // create a new instance of the object
            try {
                retVal = factory.newObject(shareName);
            }
            catch (InstantiationException e) {
                // Instantiation failures are wrapped like lookup failures, so callers see
                // BackingStoreException.
                throw new BackingStoreException(e);
            }
            catch (IllegalAccessException e) {
                throw new BackingStoreException(e);
            }
            
            // add the logger factory
            ((ComponentLogFactoryInterface)retVal).setLoggerFactory(logFactory);
        }
        else {
            // not recognized
            throw new ClassNotFoundException(shareName);
        }
        
        return retVal;
    }
    
    /**
     * Returns the logger instance.
     * 
     * @return The logger.
     */
    private CommonLoggerInterface getLogger() {
        // With no factory, the logger comes from the user context's session, or else the default.
        return this.getLogger(null);
    } 
    
    /**
     * Returns the logger instance.
     * 
     * @param logFactory The log factory.
     * @return The logger.
     */
    private CommonLoggerInterface getLogger(LoggerFactoryInterface logFactory) {
        // The logger is created once and cached. Whichever caller comes first decides its source,
        // and later logFactory arguments are ignored.
        if (null == this.logger) {
            if (null != logFactory) {
                // An explicit factory takes precedence over the user context's session factory.
                this.logger = LoggerRepository2.getLogger(this.getClass().getName(),
                    logFactory);
            }
            else if (null != this.userContext) {
                try {
                    LoggerFactoryInterface factory = PersistenceFactoryWithServices.newLoggerFactory(
                        this.userContext.getSessionContext());
                     this.logger = factory.makeNewLoggerInstance(this.getClass().getName());
                }
                catch (RemoteException e) {}  // ignore 
            }
            if (null == this.logger) {
                // use default logger, also when the session gave none
                this.logger = LoggerRepository2.getLogger(this.getClass().getName(), null);
            }
        }
        return this.logger;
    }

}
