package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

/**
 * A StoredProcessReportFilter provides metdata SAS IOM Filter behavior for searching for
 * report.StoredProcess objects. Filters can have many metadata components, a type,
 * and an OMR transport Protocol restriction.
 * <p>
 * For example, to search for all report.StoredProcess objects,
 * you can create the following filter:
 * </p>
 * <code><pre><span style="font-family:Monospaced">
 *      StoredProcessReportFilter sprFilter = new StoredProcessReportFilter();
 * </span></pre></code>
 * <p> For more information about Filters, see the
 * documentation on {@link Filter} and
 * {@link RepositoryInterface#search}
 * </p>
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class StoredProcessReportFilter extends KeywordFilter {
	private static final long serialVersionUID = 6287422916493703689L;

	/**
	 * Construct a StoredProcessReportFilter that matches all report.StoredProcess objects.
	 *
	 */
	public StoredProcessReportFilter()
	{
		super();	
		// Both constructors fix the type, so only this public type is matched. Adding the protocol
		// limits the filter to omi.
		super.setType("Report.StoredProcess");	
		this.addProtocol("omi");
	}
	

	/**
	 * Construct a StoredProcessReportFilter with the given single SAS IOM FilterComponent.
	 * @param name the name to match
	 * @param mode Equality or Containment
	 * @param value the value to match
	 */
	public StoredProcessReportFilter(String name, int mode, String value) {
		super(name,mode,value);
		super.setType("Report.StoredProcess");
		this.addProtocol("omi");
	}


	
	/**
     * Returns the OMR metadata type searched by this filter.
     *
     * @return String the OMR type name of report.StoredProcess objects
     */
	@Override
	public String getOMRType()
	{
		// The query runs against Transformation objects. The PublicType term added in
		// getXMLSelectString narrows it to report stored processes.
		return "Transformation";
	   	
	}
	
	@Override
	public String getXMLSelectString()
	{

		StringBuffer xml = new StringBuffer();
		String realName = this.getName();
		FilterComponent compy = _component;
		Iterator it 		  = null;
		FilterComponent nameComp = null;
		// Any component the caller set is nested under a PublicType test, so every query stays
		// limited to report stored processes.
		FilterComponent mycomp = new FilterComponent("PublicType",  EQUAL, "Report.StoredProcess");
		//preserve old _component
		if (compy != null) {
			mycomp.addComponent(compy);
		}
		mycomp.setAggregation(AND);
		// _component is swapped for a while so that component2Select renders the wrapped tree. The
		// old value is put back at the end, so repeated calls do not keep nesting.
		_component = mycomp;
		if(realName != null)
		{
			nameComp = new FilterComponent("Name", EQUAL, realName);
			mycomp.addComponent(nameComp);
		}
		
		if (_component != null) {
			String compString = component2Select(_component);
			// An unsupported component aborts the whole select, and the marker string is returned
			// as it is.
			if (UNSUPPORTED.equals(compString)) {
				_component = compy;
				return compString;
			}
			xml.append('['+compString+']');
		}
		if ((_keywords.size() > 0)  && (_keywords.size() > 0)) {
			xml.append("[Keywords/*[");
			it = _keywords.iterator();
			// The keyword test is always with an OR
			boolean firstName = true;
			while (it.hasNext()) {
				if (!firstName)
					xml.append(" OR ");
				xml.append("@Name=\'"+(String)it.next()+'\'');
				firstName = false;
			}
			xml.append(" ]]");
		}

		//reset back to old
		_component = compy;
		
		// With no component, name or keyword terms, an empty string is returned instead of a
		// select element.
		if (xml.length() > 0) {
			
			return new String("<XMLSelect Search=\"*"+xml.toString()+"\"/>");
		}
		return "";
	}
}
