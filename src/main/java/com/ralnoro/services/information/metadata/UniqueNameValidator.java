package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * UniqueNameValidator implements functionality for validating name uniqueness. The validator
 * functions in different modes to validate name uniqueness at server level
 * or across all existing repositories.
 * 
 * 
 */
@SASScope()
public class UniqueNameValidator {

	/**
	 * This enumeration is used for indicating at what context name validation is needed.
	 *
	 */
	protected enum ValidatorContext {
		REPOSITORY,
		SERVER
	}	

	private boolean nestedNamevalidate;
	private ValidatorContext context;
	/**
	 * This must be set before validateName(String, String) runs, since that method reads it
	 * directly.
	 */
	private com.ralnoro.services.information.ServerInterface server;
	

	/**
	 * Deafult constructor
	 * @param context Specify the context for validating name uniqueness
	 */
	protected UniqueNameValidator(ValidatorContext context) {
		this.context = context;
	}
	
	public static UniqueNameValidator getRepositoryNameValidator() {
		return new UniqueNameValidator(ValidatorContext.REPOSITORY);
	}

	public static UniqueNameValidator getServerNameValidator() {
		return new UniqueNameValidator(ValidatorContext.SERVER);
	}
	
	public boolean isNestedNamevalidate() {
		return nestedNamevalidate;
	}

	public void setNestedNamevalidate(boolean nestedNamevalidate) {
		this.nestedNamevalidate = nestedNamevalidate;
	}

	public ValidatorContext getContext() {
		return context;
	}

	public void setContext(ValidatorContext context) {
		this.context = context;
	}

	public com.ralnoro.services.information.ServerInterface getServer() {
		return server;
	}

	public void setServer(com.ralnoro.services.information.ServerInterface server) {
		this.server = server;
	}
	
	/**
	 * Validates that name of the server component is unique within the context the validator is counfigured.
	 * @return true if the name is unique. False otherwise.
	 * 
	 */	
	public boolean validateName(ServerInterface server, String name) throws ServiceException, RemoteException{
		try {
			 // The server field is replaced on every call, so an instance is bound to the last
			 // component it checked.
			 setServer(server.getRepository().getServer());	
			 // The metadata type of the component drives the search, so only objects of that same
			 // type count as clashes.
			 String objType = ((ServerComponent)server.getRepositoryEntity()).getCMetadataType();
			 return validateName(name, objType);	
		} catch (ServiceException se) {
			throw new ServiceException(se, se.getMessage());
		} catch (RemoteException re) {
			throw new RemoteException(re.getMessage(), re);
		} catch (Exception e) {
			throw new ServiceException(e, e.getMessage());
		}
	}
	
	protected boolean validateName(String objName, String objType) throws Exception {
		switch (this.context) {
		case REPOSITORY:
			// REPOSITORY mode searches each repository in turn and fails on the first one that
			// already holds the name.
			List repos = server.getRepositories(true);
			for (Object obj : repos) { 
				if (!isObjectNameUnique((RepositoryInterface)obj, objName, objType)) {
					return false;
				}
			}
			break;
		case SERVER:
			// SERVER mode runs a single search on the server itself.
			if (!isObjectNameUnique(server, objName, objType)) {
				return false;
			}			
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Utility method for checking name uniqueness.
	 */
	protected boolean isObjectNameUnique(RepositoryInterface repo, String objName, String objType) throws ServiceException, RemoteException{
		Filter filter = new Filter();
		FilterComponent fc = new FilterComponent("Name", Filter.EQUAL, objName);
		filter.setType(objType);
		filter.setFilterComponent(fc);
		List machineList = repo.search(filter);
		// Any search result means the name is taken. The filter does not exclude the object being
		// checked.
		if (machineList.size() == 0) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Utility method for checking name uniqueness.
	 */
	protected boolean isObjectNameUnique(com.ralnoro.services.information.ServerInterface server, String objName, String objType) throws ServiceException, RemoteException{
		Filter filter = new Filter();
		FilterComponent fc = new FilterComponent("Name", Filter.EQUAL, objName);
		filter.setType(objType);
		filter.setFilterComponent(fc);
		List machineList = server.search(filter);
		if (machineList.size() == 0) {
			return true;
		}
		return false;
	}
	
}
