package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The API for the personal repository, which extends {@link FolderInterface}.
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface PersonalRepositoryInterface
        extends FolderInterface, Remote {

  /**
   * Registers an application ID with the personal repository. On completion of registration, an
   * application-specific folder will be created under the Applications folder for use by the
   * application.
   *
   * @param appID   A unique ID identifying the application. Each application that uses the
   *                personal repository should use a different appID.
   * @param appDesc A readable and understandable description of the application. Examples could
   *                be "Data Explorer", "Web Report Studio", "Predictive Modeling", etc.
   * @return True if the application was registered, false otherwise.
   * @throws java.rmi.RemoteException On communications failure.
   */
  public boolean registerApplication(String appID, String appDesc)
          throws RemoteException;

  /**
   * Retrieves the list of applications IDs which have been registered with this personal
   * repository. These IDs can be passed in to a call to {@link #getApplicationManager(String)}
   * to retrieve the personal repository {@link FolderInterface} which has been created for use
   * by the application.
   *
   * @return A java.util.List of Strings containing the appIDs which have been registered with the
   *         personal repository.
   * @throws java.rmi.RemoteException On communications failure.
   */
  public List getSupportedApplications()
          throws RemoteException;

  /**
   * Returns the personal repository folder which has been created for use by a given application.
   * This folder will have been created as a subfolder of the system Applications folder. Thus
   * if a folder is retrieved for appID "MyAppID", the unique path of this folder would be
   * "/Users/me/My Folders/Applications/MyAppID". Only one folder will be created per application
   * and this folder will always be presented on each call to this operation.
   *
   * @param appID The ID of application for which the folder is to be retrieved. This appID
   *              must have already been registered by a call to {@link #registerApplication}.
   * @return The folder created for this application.
   * @throws com.ralnoro.services.ServiceException     If the specified appID has not been
   *                                                registered.
   * @throws java.rmi.RemoteException On communications failure.
   */
  public FolderInterface getApplicationManager(String appID)
          throws ServiceException, RemoteException;

  /**
   * Returns the personal repository folder which has been created for use by a given application.
   * This folder will have been created as a subfolder of the system Applications folder. Thus
   * if a folder is retrieved for appID "MyAppID", the unique path of this folder would be
   * "/Users/me/My Folders/Applications/MyAppID". Only one folder will be created per application
   * and this folder will always be presented on each call to this operation.
   *
   * @param index The index of the application in the list retrieved from
   *              {@link #getSupportedApplications}. This method can be invoked to perform fast lookup
   *              of the appropriate folder after a call to determine supported applications.
   * @return The folder created for this application.
   * @throws com.ralnoro.services.ServiceException     On failure to retrieve the folder.
   * @throws java.rmi.RemoteException On communications failure.
   */
  public FolderInterface getApplicationManager(int index)
          throws ServiceException, RemoteException;
}
