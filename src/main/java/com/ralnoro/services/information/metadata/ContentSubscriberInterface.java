package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface extends the <code>SubscriberInterface</code>. Its methods are
 * for tracking email forwarding of repository objects to users via subscriber
 * <code>PersonInterface</code>.
 * 
 */
public interface ContentSubscriberInterface extends SubscriberInterface
{

	/**
	 * An email format value for use with methods setEmailFormat() and
	 * getEmailFormat(). If <code>EMAIL_FORMAT_HTML</code> is passed to
	 * <code>setEmailFormat()</code>, then the subscriptionClass will send email
	 * formatted in HTML when forwarding content.
	 */
	public static final String EMAIL_FORMAT_HTML = "html";

	/**
	 * An email format value for use with methods setEmailFormat() and
	 * getEmailFormat(). If <code>EMAIL_FORMAT_TEXT</code> is passed to
	 * <code>setEmailFormat()</code>, then the subscription class will send
	 * email formatted in unformatted ASCII text when forwarding content.
	 */
	public static final String EMAIL_FORMAT_TEXT = "text";

	/**
	 * The value for the default value of <code>getEmailFormat()</code>.
	 */
	public static final String DEFAULT_EMAIL_FORMAT = EMAIL_FORMAT_HTML;

	/**
	 * A constant value for getEmailType() and setEmailType() indicating that
	 * the <code>EmailInterface</code> corresponds to a subscriber of
	 * <code>ContentInterface</code> objects.
	 */
	public static final String EMAIL_TYPE = "Subscriber";

	/**
	 * DAV URL type for collection. Used when setting DAV bookmark type. If
	 * WEBDAV_URL_TYPE_COLLECTION is passed to <code>setDavUrlType()</code>, then
	 * the bookmark will be set to a URL that contains the repository URL for
	 * the object's collection.
	 */
	public static final String WEBDAV_URL_TYPE_COLLECTION = "collection";

	/**
	 * DAV URL type for parent. Used when setting DAV bookmark type. If
	 * WEBDAV_URL_TYPE_PARENT is passed to <code>setDavUrlType()</code>, then
	 * the bookmark will be set to a URL that contains the repository URL for
	 * the parent of the entry.
	 */
	public static final String WEBDAV_URL_TYPE_PARENT = "parent";

	/**
	 * The value for the default value of <code>getDavUrlType()</code>. The 
	 * default value for WebDAV bookmark type.
	 */
	public static final String DEFAULT_WEBDAV_URL_TYPE = WEBDAV_URL_TYPE_PARENT;


	/**
	 * Returns the email address for this subscriber.
	 * 
	 * @return a string representing the email address for this subscriber.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public String getMail() throws ServiceException, RemoteException;


	/**
	 * Sets the email address for content matching the subscription.
	 * 
	 * @param email_address
	 *            the email address for this subscriber.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void setMail(String email_address) throws ServiceException,
			RemoteException;


	/**
	 * Returns the email format of this subscriber. Use this to determine if
	 * this subscriber will be sent email formatted in HTML or in unformatted
	 * ASCII.
	 * 
	 * @return the email format: one of EMAIL_FORMAT_HTML or EMAIL_FORMAT_TEXT.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public String getEmailFormat() throws ServiceException, RemoteException;


	/**
	 * Sets the email format for this object to either EMAIL_FORMAT_HTML or
	 * EMAIL_FORMAT_TEXT.
	 * 
	 * @param emailFormat
	 *            the value of either EMAIL_FORMAT_HTML or EMAIL_FORMAT_TEXT.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void setEmailFormat(String emailFormat) throws ServiceException,
			RemoteException;


	/**
	 * This is used to determine whether the assigned user wants to receive
	 * archive email.
	 * 
	 * @return a String representation of the name of the host that will
	 *         receive the file as email for the subscriber.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public String getArchiveReceiveBy() throws ServiceException, RemoteException;


	/**
	 * This is used to indicate whether the assigned user wants to receive
	 * archive email.
	 * 
	 * @param serverName
	 *            This routine takes a String representation of the name of the
	 *            host that will receive the file as email for the Subscriber
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void setArchiveReceiveBy(String serverName) throws ServiceException,
			RemoteException;


	/**
	 * Returns the name-value inclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list with a String value for each name-value inclusion filter.
	 * @throws ServiceException 
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public List nameValueInclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds a name-value inclusion filter to this ContentSubscriberInterface
	 * object. Each ContentSubscriberInterface can have zero or more written
	 * filters.
	 * 
	 * @param filter
	 *            the value of the written filter to add.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addNameValueInclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes a name-value inclusion filter from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the written filter to remove.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public void removeNameValueInclusionFilter(String filter) throws ServiceException,
			RemoteException;


	/**
	 * Returns the name-value exclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list with a String value for each name-value exclusion filter.
	 * @throws ServiceException 
	 *             If the server returns an error or any exception.
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 */
	public List nameValueExclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds a name-value exclusion filter to this ContentSubscriberInterface
	 * object. Each ContentSubscriberInterface can have zero or more written
	 * filters.
	 * 
	 * @param filter
	 *            the value of the written filter to add.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addNameValueExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes a name-value exclusion filter from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the written filter to remove.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void removeNameValueExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Returns the entry (volume) exclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list with a String value for each entry exclusion filter.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public List entryExclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds an entry (volume) exclusion filter to this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more written filters.
	 * 
	 * @param filter
	 *            the value of the written filter to add.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addEntryExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes an entry (volume) exclusion filter from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the written filter to remove.
	 * @throws ServiceException
	 *             If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void removeEntryExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Returns the entry (volume) inclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list with a String value for each entry inclusion filter.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public List entryInclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds an entry (volume) inclusion filter to this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more written filters.
	 * 
	 * @param filter
	 *            the value of the written filter to add.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addEntryInclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes an entry (volume) inclusion filter from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the filter to remove.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void removeEntryInclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Returns the file mime type exclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list of file mime type exclusion filters
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds a file mime type exclusion filter to this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the filter to add.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes a file mime type exclusion filter from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *            the value of the filter to remove.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void removeFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Returns the file mime type inclusion filters of this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @return a list of inclusion filters
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException;


	/**
	 * Adds an inclusion filter for a mime type on files to this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *        the mime type filter
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void addFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException;


	/**
	 * Removes an inclusion filter for a mime type on files from this
	 * ContentSubscriberInterface object. Each ContentSubscriberInterface can
	 * have zero or more filters.
	 * 
	 * @param filter
	 *        the mime type filter to remove 
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void removeFileMimeTypeInclusionFilter(String filter) throws ServiceException,RemoteException;


	/**
	 * Returns the WebDAV bookmark type of this subscriber.
	 * @return the bookmark type: one of WEBDAV_URL_TYPE_COLLECTION or WEBDAV_URL_TYPE_PARENT. 
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getDavUrlType() throws ServiceException, RemoteException;


	/**
	 * Sets the WebDAV bookmark type of this subscriber.
	 * @param davUrlType
	 *            the value of either WEBDAV_URL_TYPE_PARENT or
	 *            WEBDAV_URL_TYPE_COLLECTION.
	 * @throws ServiceException If the server returns an error or any exception.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void setDavUrlType(String davUrlType) throws ServiceException, RemoteException;


	/**
	 * Removes all filters for this ContentSubscriberInterface object.
	 * 
	 * @throws RemoteException
	 *             If a communication-related exception occurs.
	 * @throws ServiceException If the server returns an error or any exception.
	 */
	public void removeFilters() throws ServiceException, RemoteException;

}
