/*
 * Declares accessors for an identity's permission entry: whether it grants or denies, the
 * permission name, and an optional condition string. The source that says how the permission was
 * reached can only be read, never set.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * The effective permission of an identity on an object: granted or denied, under an optional
 * condition, and where it comes from.
 */
public interface PermissionInfoInterface {

	enum PermissionType {
		DENY, GRANT
	};

	enum PermissionSource {
		/**
		 * Callers refer to these constant names directly, EXPLICT_ON_PARENT included, so renaming
		 * one changes every caller.
		 */
		ACTSPECIFICATION, GRPMBRSHIP, INHERITED, EXPLICT_ON_PARENT, GROUP_ON_PARENT, ACT_ON_PARENT, REPOSITORY_DEFAULT_ACT, HIDDEN_PARENT
	};

	public PermissionType getPermissionType() throws ServiceException, RemoteException;

	public void setPermissionType(PermissionType permType) throws ServiceException, RemoteException;

	public String getPermission() throws ServiceException, RemoteException;

	public void setPermission(String permission) throws ServiceException, RemoteException;

	public String getPermissionCondition() throws ServiceException, RemoteException;

	public void setPermissionCondition(String condition) throws ServiceException, RemoteException;

	public PermissionSource getPermissionSource() throws ServiceException, RemoteException;
}
