package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

/**
 * The ContentFilter class provides a way to search for content objects.
 * 
 * <p>
 * The ContentFilter object allows searching for content objects based on their
 * name and keywords.
 * </p>
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly public class ContentFilter extends KeywordFilter
{


	private static final long	serialVersionUID	= -7294052742351066662L;
	private String				_name;


	/**
	 * Constructs a new empty filter.
	 */
	public ContentFilter()
	{
		super("{DAV:}is-collection", NOT_EQUAL, "?");
		_name = null;
	}


	/**
	 * Constructs a new filter referencing a single field value comparison.
	 * 
	 * @param filterName
	 *            the name of a field.
	 * @param operator
	 *            the operator to apply.
	 * @param filterValue
	 *            the value for comparison.
	 */
	public ContentFilter(String filterName, int operator, String filterValue)
	{
		super("{DAV:}is-collection", NOT_EQUAL, "?");
		FilterComponent f = new FilterComponent(filterName, operator, filterValue);
		// A single comparison goes into the inherited component created by the KeywordFilter
		// constructor.
		_component.addComponent(f);
		_component.setAggregation(AND);
		_name = null;
	}


	/**
	 * Returns the OMR type identifier associated with the ContentFilter class.
	 * The returned type identifier is "ITSubscriber".
	 * 
	 * @return A string object with value of "ITSubscriber".
	 */
	@Override
	public String getOMRType()
	{
		return "ITSubscriber";
	}


	/**
	 * This method is not implemented with ContentFilter object. Calling this
	 * method will result in the return of a null value.
	 * 
	 * @return null
	 */
	@Override
	public String getDAVType()
	{
		return null;
	}


	/**
	 * Returns the name specified in the filter.
	 * 
	 * @return String object specifying the name or null if no value for name
	 *         was specified.
	 */
	@Override
	public String getName()
	{
		return _name;
	}


	/**
	 * Sets the name portion of the filter.
	 * 
	 * @param name
	 *            the name to set for the filter.
	 */
	@Override
	public void setName(String name)
	{
		_name = name;
	}


	/**
	 * This method is not implemented with ContentFilter object. Calling this
	 * method will result in the return of a String with a value of
	 * "UNSUPPORTED".
	 * 
	 * @return String object with value "UNSUPPORTED";
	 */
	@Override
	public String getXMLSelectString()
	{
		return UNSUPPORTED;
	}


	@Override
	public String getDAVBasicSearchString()
	{
		FilterComponent compy = _component;
		FilterComponent nameComp = new FilterComponent(), keywordComp = null;
		// With no name, nameComp has no comparison of its own and only groups the parts added
		// below.
		if (_name != null)
			nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", EQUAL, _name);
		// Each keyword becomes its own saskeyword comparison under one group. For example,
		// keywords "a" and "b" give two child components.
		if (_keywords.size() > 0)
		{
			keywordComp = new FilterComponent();
			Iterator it = _keywords.iterator();
			while (it.hasNext())
				keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", EQUAL, (String) it.next()));
			keywordComp.setAggregation(OR);
		}
		if (keywordComp != null)
		{
			nameComp.addComponent(keywordComp);
			nameComp.setAggregation(AND);
		}
		if (compy != null)
		{
			// Any comparison set through the constructor or setFilterComponent joins the name and
			// keyword parts. When all three are absent, nameComp stays empty.
			nameComp.addComponent(compy);
			nameComp.setAggregation(AND);
		}
		// Temporarily swap in the combined component to build the search string
		setFilterComponent(nameComp);
		String result = super.getDAVBasicSearchString();
		setFilterComponent(compy);
		return result;
	}


	@Override
	public String getDAVSQLString()
	{
		// This builds the same combined tree as getDAVBasicSearchString, but for the SQL form.
		FilterComponent compy = _component;
		FilterComponent nameComp = new FilterComponent(), keywordComp = null;
		if (_name != null)
			nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", EQUAL, _name);
		if (_keywords.size() > 0)
		{
			keywordComp = new FilterComponent();
			Iterator it = _keywords.iterator();
			while (it.hasNext())
				keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", EQUAL, (String) it.next()));
			keywordComp.setAggregation(OR);
		}
		if (keywordComp != null)
		{
			nameComp.addComponent(keywordComp);
			nameComp.setAggregation(AND);
		}
		if (compy != null)
		{
			nameComp.addComponent(compy);
			nameComp.setAggregation(AND);
		}
		// Temporarily swap in the combined component to build the search string
		setFilterComponent(nameComp);
		String result = super.getDAVSQLString();
		setFilterComponent(compy);
		return result;
	}
}
