package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;

/**
 * Filter for querying content subscribers.
 * 
 */
public class ContentSubscriberFilter extends Filter
{

	private static final long	serialVersionUID	= -3353619028197176846L;

	/**
	 * Initial size of the buffer used to generate the select string
	 */
	private static final int SELECT_BUFFER_INIT = 128;

	/**
	 * Indicates whether the query is querying the associations (and sub-associations)
	 * of the content subscriber. By default, the query is querying just the first level
	 * of associations from the query object. Setting this value to true indicates that
	 * the query needs to expand further into querying sub-associations.
	 */
	private boolean _isQueryingAssociations;

	/**
     * The person that is the owner of the subscriber
     */
	private PersonInterface _person;

    public ContentSubscriberFilter()
    {
        super();
        setType("ContentSubscriber");
    }
    

    public ContentSubscriberFilter(String name, int operator, String value)
    {
        super(name, operator, value);
        setType("ContentSubscriber");
    }

    public void setPerson(PersonInterface person)
    {
        this._person = person;
    }
    
    @Override
    public String getOMRType()
    {
        return "ITContentSubscriber";
    }

	public String getLDAPType()
	{
		return "sascontentsubscriber";
	}


	/**
	 * Sets a boolean indicating that queries involving this filter will expand
	 * further into querying sub-associations.
	 * 
	 * @param isQueryingAssociations
	 *            True if expanding further into querying sub-associations.
	 *            False otherwise.
	 */
	public final void setIsQueryingAssociations(boolean isQueryingAssociations)
	{
		_isQueryingAssociations = isQueryingAssociations;
	}

	/**
	 * If a name is specified, it is used in the select, otherwise
	 * the select will be based on the filter components.
	 * 
	 * {@inheritDoc}
	 */
    @Override
    public String getXMLSelectString()
    {
		StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);

        try
        {
	  		// Without association querying, the flat template always replaces any template set
	  		// earlier. With it, a template the caller already set is kept, and the expanded
	  		// default is used only when none is set.
	  		if (!_isQueryingAssociations)
	  		{
	  			setOMRTemplate("<Templates><ITContentSubscriber/></Templates>");
	  		}
	  		else if (this.getOMRTemplate() == null)
	  		{
				setOMRTemplate("<Templates>" 
	        					+ "<ITContentSubscriber>"
	          					+ "<ProfileOwner>"
	            				+ "<Person>"
	              				+ "<EmailAddresses/>"
	            				+ "</Person>"
	          					+ "</ProfileOwner>"

	          					+ "<Filters/>"
	          					+ "<Groups/>"
	          					+ "<Properties/>"
	          					+ "<Trees/>"

	          					+ "<SubscriberEmail/>"
	          					+ "<Email Address=\"\"/>"

	          					+ "<Property DefaultValue=\"\" PropertyName=\"\"/>"
	        					+ "</ITContentSubscriber>"
	      						+ "</Templates>");
	  		}
            // Build the basic component string
            String baseSelect = component2Select(_component);
            // The unsupported marker is passed through unchanged rather than wrapped in XMLSelect.
            if (UNSUPPORTED.equals(baseSelect))
                return baseSelect;
            
            String name = getName();
            // With no name, no base select and no person, the result is "".
            if (name != null || baseSelect.length() > 0 || this._person != null)
            {
                // Build select
                buffer.append("<XMLSelect Search=\"*");
                if (name != null)
                {
                    buffer.append("[@Name='");
                    buffer.append(XMLUtil.normalize(name));
                    buffer.append('\'');
                    buffer.append((baseSelect.length() > 0) ? " and " + baseSelect : "");
                    buffer.append(']');
                }
                else
                {
                    if (baseSelect.length() > 0)
                    {
                        buffer.append('[');
                        buffer.append(baseSelect);
                        buffer.append(']');
                    }
                }

                if (this._person != null)
                {
                    buffer.append("[ProfileOwner/*[@Id='");
                    buffer.append(this._person.getReposId());
                    buffer.append("']]");
                }
                
                buffer.append("\" />");
            }
        }
		catch (RemoteException e)
		{
			// The method declares no checked exceptions, so a RemoteException raised while
			// building is rethrown unchecked with the original as its cause.
			throw new IllegalStateException(e);
		}
        return buffer.length() > 0 ? buffer.toString() : "";
    }

    @Override
    public String getDAVBasicSearchString()
    {
        return UNSUPPORTED;
    }
    @Override
    public String getDAVSQLString()
    {
        return UNSUPPORTED;
    }

}
