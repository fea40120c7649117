package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The Metadata Server model for the root folders.
 * Extends the Metadata Interface interface.
 *
 * Defines: SASFolders
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface RootFolderInterface extends FolderInterface
{
    /**
     * getSASFolders : returns the the list of FolderObjects present in the metadata
     * at every level of the folder hierarchy that matches their TypeName to the
     * given String constant passed to the method viz. FolderInterface.TYPE_METADATAFOLDER,
     * FolderInterface.TYPE_CLUSTERFOLDER, FolderInterface.TYPE_SYSTEMFOLDER
     * or FolderInterface.TYPE_FOLDER.
     * It validates the Folder Hierarchy present in sorted order (given the name)
     * and checks if the Object before the type of folder is a part of the
     * metadata repository. If present it extracts the name and successively
     * increments the level to dig deeper till it finds'No Match'.
     * The method returns type List.
     * Turn off the XML caching and get latest data:
     * <PRE>
     * e.g.
     * public static void main(String[] args)
     * {
     *   try
     *   {
     *     if (args.length != 3)
     *     {
     *        System.err.println("Usage: RootFolderInterface reposName host userName password");
     *        System.exit(1);
     *     }
     *     MetadataFactory mdFactory = new MetadataFactory();
     *     RepositoryInterface reposInterface = mdFactory.getRepository(args[0], DataFactory.LOGON_NONE);
     *     // CACHE_NONE    = Turn off the XML caching.
     *     // CACHE_CLEAR   = Throw away all current cached objects so that any
     *     //                 new objects will get the latest data.
     *     // CACHE_CLEANUP = Cleanup cache for tidiness.
     *     reposInterface.setCacheMode(RepositoryInterface.CACHE_NONE | RepositoryInterface.CACHE_CLEAR |
     *                                 RepositoryInterface.CACHE_CLEANUP);
     *     RootFolderInterface root =
     *         (RootFolderInterface)(mdFactory.getRepository(reposInterface.getMetadataName()).getRootFolder());
     *     List info = root.getSASFolders(reposInterface);
     *     int j;
     *     if (info.size() != 0)
     *     {
     *        for (j = 0; j < info.size(); j++)
     *        {
     *          FolderInterface fldr = (FolderInterface)(info.get(j));
     *          if(fldr.getTypeName().equals(FolderInterface.TYPE_LIBRARY))
     *          {
     *            LibraryInterface lb = (LibraryInterface)(info.get(j));
     *            System.out.println("Libraries :"+lb.getName());
     *          }
     *          else
     *          {
     *            System.out.println("Folders   :"+fldr.getName()+" OR "+fldr.getSASFolderName());
     *          }
     *        }
     *     }
     *  }
     *  catch(Exception e)
     *  {
     *    System.out.println("Error:"+e.getMessage());
     *    e.printStackTrace();
     *  }
     * }
     * </PRE>
     * @param reposIFs
     * @exception ServiceException
     * @exception RemoteException
     *
     * @return List
     */
   public List getSASFolders(RepositoryInterface reposIFs) throws ServiceException, RemoteException;

   /**
    * getSASFolders : returns the the list of FolderObjects present in the metadata
    * at every level of the folder hierarchy that matches their TypeName to the
    * given String constant passed to the method viz. FolderInterface.TYPE_METADATAFOLDER,
    * FolderInterface.TYPE_CLUSTERFOLDER, FolderInterface.TYPE_SYSTEMFOLDER
    * or FolderInterface.TYPE_FOLDER.
    * It validates the Folder Hierarchy present in sorted order (given the name)
    * and checks if the Object before the type of folder is a part of the
    * metadata repository. If present it extracts the name and successively
    * increments the level to dig deeper till it finds'No Match'.
    * The method returns type List.
    * Use the caching of the repository:
    * <PRE>
    * e.g.
    * public static void main(String[] args)
    * {
    *   try
    *   {
    *     if (args.length != 3)
    *     {
    *        System.err.println("Usage: RootFolderInterface host userName password");
    *        System.exit(1);
    *     }
    *     MetadataFactory mdFactory = new MetadataFactory();
    *     RepositoryInterface reposInterface = mdFactory.getRepository(args[1]);
    *     RootFolderInterface root =
    *         (RootFolderInterface)(mdFactory.getRepository(reposInterface.getMetadataName()).getRootFolder());
    *     List info = root.getSASFolders();
    *     int j;
    *     if (info.size() != 0)
    *     {
    *        for (j = 0; j < info.size(); j++)
    *        {
    *          FolderInterface fldr = (FolderInterface)(info.get(j));
    *          if(fldr.getTypeName().equals(FolderInterface.TYPE_LIBRARY))
    *          {
    *            LibraryInterface lb = (LibraryInterface)(info.get(j));
    *            System.out.println("Libraries :"+lb.getName());
    *          }
    *          else
    *          {
    *            System.out.println("Folders   :"+fldr.getName()+" OR "+fldr.getSASFolderName());
    *          }
    *        }
    *     }
    *  }
    *  catch(Exception e)
    *  {
    *    System.out.println("Error:"+e.getMessage());
    *    e.printStackTrace();
    *  }
    * }
    * </PRE>
    * @exception ServiceException
    * @exception RemoteException
    *
    * @return List
    */
    public List getSASFolders() throws ServiceException, RemoteException;
}
