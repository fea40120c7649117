package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

import java.rmi.RemoteException;

/**
 * This is the class used to construct filters to search for subscribers.
 * <p>
 * For example, to search for all subscribers, you can create the following filter:
 * </p>
 * <code><pre><span style="font-family:Monospaced">
 *      // create a subscriber filter instance
 *      SubscriberFilter filter = new SubscriberFilter();
 * </span></pre></code>
 * <p> For more information about Filters, see the
 * documentation on {@link Filter}, as well as the description of search
 * in {@link RepositoryInterface}.
 * </p>
 * 
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class SubscriberFilter extends Filter {

	private static final long serialVersionUID = 1171286300641063085L;
	
	
	//Holds the Subscriber's Person
	private PersonInterface _person;
	
	
	/**
	 * Construct a SubscriberFilter that matches all Subscribers.
	 *
	 */
	public SubscriberFilter()
	{
		super();
	}
		
	/**
	 * Construct a SubscriberFilter with the given single SAS IOM FilterComponent.
	 * @param name the name to match
	 * @param mode Equality or Containment
	 * @param value the value to match
	 */
	public SubscriberFilter(String name, int mode, String value) {
		super(name,mode,value);
		this.setType("Subscriber");
	}
	
	

	/**
	 * Set Person of the Subscriber .
	 * @param person
	 */
	public void setPerson(PersonInterface person)
	{
		// The person is only stored here. It takes effect when getXMLSelectString builds the
		// query.
		_person = person;
	}
	
	 /**
     * Returns the OMR metadata type searched by this filter. For more information
       please refer to {@link Filter} 
     * @return String the OMR type name of subscribers
     **/
	 @Override
	public String getOMRType()
	{
		return "Subscriber";	
	}

	public String getLDAPType() 
	 {
		  return "sassubscriber";    
	 }	
      /**
    * this is an Object->String conversion method. For more information
      please refer to {@link Filter} 
     * @return String the String representation of the SubscriberFilter as
    an XMLSearch FilterItem
     */
	 @Override
	public String getXMLSelectString()
	{
		FilterComponent compy = _component;
		String personId = null;
    // With a person set, the query is restricted to the subscriber whose Id equals the person's
    // repository id. Any component the caller set is nested under that test.
    if (_person != null)
     {
      try
      {
       personId = _person.getReposId();
      }
     catch (RemoteException rex)
      {
        personId = "RemoteException";
      }
      FilterComponent personComp  =   new FilterComponent(
                                  "Id", 
                                  EQUAL, 
                                  personId
                                  );
      if (compy != null) 
        {
         personComp.addComponent(compy);
		 personComp.setAggregation(AND);
        }
		// The component is replaced only so that the superclass renders it. The caller's component
		// is restored right after the call below.
		setFilterComponent(personComp);
    }
		//		Call the Superclass
		String result = super.getXMLSelectString();
		setFilterComponent(compy);
		return result;
	}

	 /**
    * this is an Object->String conversion method. For more information
      please refer to {@link Filter} 
     */
	 @Override
	public String getDAVBasicSearchString() {
		// DAV searches are not supported for subscribers. The marker string tells callers that
		// this form is not available.
		return UNSUPPORTED;
	}
	 /**
    * this is an Object->String conversion method. For more information
      please refer to {@link Filter} 
     */
   @Override
	public String getDAVSQLString() {
		return UNSUPPORTED;
	}

}
