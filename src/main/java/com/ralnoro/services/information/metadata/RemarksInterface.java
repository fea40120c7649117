package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Remarks is a place to put strings. Remarks are useful for putting syntax and
 * logging descriptions together in one place.
 *
 * <PRE>
 *  try {
 *
 *    MetadataFactory factory = new MetadataFactory();
 *
 *    RemarksInterface remarks = factory.getRemarks( "Foundation", "a0000002.A5DJLZAM" );
 *
 *    // Print out the comments on the Remarks object.
 *    //
 *    CommentInterface c;
 *    CommentFilterInterface cFilter = factory.getCommentFilter( CommentFilterInterface.TYPE_TOPIC );
 *    while ((c = remarks.getComment( cFilter )) != null)
 *    {
 *      System.out.println( c.getBody() );
 *    }
 *
 *    System.out.println( remarks.getTopic() );
 *  }
 *  catch (Exception e)
 *  {
 *    e.printStackTrace();
 *  }
 * </PRE>
 *
 * @see CommentInterface
 * @see CommentFilterInterface
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface RemarksInterface extends MetadataInterface, Remote
{
   // manipulate comments
   /**
    * Add a comment to the Remarks object
    *
    * @param comment CommentInterface object
    * @exception RemoteException
    */
   public void addComment(CommentInterface comment)
      throws RemoteException;

   /**
    * Get comment from Remarks object
    *
    * @param filter CommentFilterInterface
    * @return CommentInterface
    * @exception RemoteException
    */
   public CommentInterface getComment(CommentFilterInterface filter)
      throws RemoteException;

   /**
    * Get comments from Remarks object
    *
    * @param filter CommentFilterInterface
    * @return A List of comments. The members of this List are elements of type CommentInterface.
    * @exception RemoteException
    */
   public List getComments(CommentFilterInterface filter)
      throws RemoteException;

   // remarks specific methods
   /**
    * Clear Remarks object
    *
    * @exception RemoteException
    */
   public void clear()
      throws RemoteException;

   // Getters for properties
   /**
    * @return owner of Remarks
    * @exception RemoteException
    */
   public String getOwner()
      throws RemoteException;

   /**
    * @return topic of Remarks
    * @exception RemoteException
    */
   public String getTopic()
      throws RemoteException;

   // Setters for properties
   /**
    *  Set the owner of Remarks
    *
    * <pre>
    *  e.g.
    *  UserContextInterface user=(UserContextInterface)(((metadataService)(object)).getServerInterface(ServerInterface.SERVICE_USER_SERVICE));
    *  user.login("USERNAME", "PASSWORD");
    *  remark.setOwner(user);
    * </pre>
    *
    * @param  owner        New owner of Remarks
    * @exception IllegalStateException
    * @exception RemoteException
    */
   public void setOwner(UserContextInterface owner)
      throws IllegalStateException, RemoteException;

   /**
    *  Set the topic of Remarks
    *
    * @param  topic        New Topic of Remarks
    * @exception IllegalStateException
    * @exception RemoteException
    */
   public void setTopic(String topic)
      throws IllegalStateException, RemoteException;

   /**
    * Gets the date the Remarks was created
    *
    * @return Date the Remarks was created
    * @exception RemoteException
    */
   public Date getStarted()
      throws RemoteException;

   /**
    * Gets the date the Remarks was created. The created date
    * will be formatted using java.text.DateFormat.format(java.util.Date).
    *
    * <PRE>
    *  e.g.
    *
    *    try {
    *      // Get remarks created date in non-gmt time.
    *      //
    *      java.text.SimpleDateFormat dateFormat = (java.text.SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);
    *      String date = remarks.getStarted( dateFormat );
    *    }
    *    catch( Exception e )
    *    {
    *     e.printStackTrace();
    *    }
    * </PRE>
    *
    * @return Date the Remarks was created. The Date will be formatted using the given DateFormat.format( Date ).
    * @exception RemoteException
    */
   public String getStarted( DateFormat dateFormat )
      throws RemoteException;

   /**
    * Gets a property from the Remarks
    *
    * @param  prop         The property to retrieve
    * @exception RemoteException
    *
    * @return Property set to value
    */
   public String getProperty(String prop)
      throws RemoteException;

   /**
    * Sets a property to a value.
    *
    * @param  prop         The property to set
    * @param  value        Value to set
    * @exception RemoteException
    */
   public void setProperty(String prop, String value)
      throws RemoteException;

   /**
    * setThreadId stores a web(dav) discovered threadID for use in web based
    * add comment methods.
    *
    * @param  threadId The thread ID
    * @exception RemoteException
    */
   public void setThreadId( String threadId )
      throws RemoteException;

   /**
    * getThreadId retrieves a web(dav) discovered threadID for use in web based
    * add comment methods.
    *
    * @return The thread ID
    * @exception RemoteException
    */
   public String getThreadId( )
      throws RemoteException;

   /**
    * addReferral marks the object as referred to by the named url
    * @param url
    * @exception RemoteException
    */
   public void addReferral( String url )
      throws RemoteException;
}
