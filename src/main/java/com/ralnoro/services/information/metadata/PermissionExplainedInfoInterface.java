package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The <p/>
 * User Description: The API for detailing the source of permission information.
 * This is a subinterface of {@link PermissionInfoInterface}.
 * </p>
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface PermissionExplainedInfoInterface
        extends PermissionInfoInterface, Remote {

  /**
   * Get the "chain" of indirect permissions that explain the permissions of the object.
   *
   * @return The list of indirect permissions for the object and principal, ordered from the least to the most
   *  specific (early elements are the most general).
   * @throws ServiceException if there is a failure to retrieve the permissions
   * @throws RemoteException  if there is a communications failure
   */
  public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo()
          throws ServiceException, RemoteException;
}
