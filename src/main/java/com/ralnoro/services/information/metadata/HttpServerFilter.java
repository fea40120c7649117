package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

/**
 * Http server filter for getting a single HttpServer instance by name
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public class HttpServerFilter extends Filter {


    private static final long serialVersionUID = 6397412930408191863L;

    ///////////////////////////////////////////
    //   Constants
    ///////////////////////////////////////////

    /** Initial length for OMR template string. */
    private static final int TEMPLATE_BUFFER_INIT = 200;

    /** Initial length for XML select template string. */
    private static final int SELECT_BUFFER_INIT = 128;

    ///////////////////////////////////////////
    //   Instance Variables
    ///////////////////////////////////////////

    private String _domain;

    ///////////////////////////////////////////
    //    Constructor
    ///////////////////////////////////////////

    /*
     * Constructs an HttpServerFilter.
     */
    public HttpServerFilter() {
        super();
    }

    /**
     *  Construct a HttpServerFilter Filter. 
     *@param key the property key (e.g. Name)
     *@param relation the relation for the filter (e.g. IS, CONTAINS)
     *@param value the value to match (e.g. Foo)
     *@see com.ralnoro.services.information.FilterInterface
     */
    public HttpServerFilter(String key, int relation, String value) {
        super(key, relation, value);
        // Only this constructor sets the type to HttpServer; the no-argument constructor leaves
        // the type as Filter sets it.
        setType("HttpServer");
    }

    /** set the domain for filtering
	 * @param domain the domain to set
	 */
	public void setDomain(String domain) {
		this._domain = domain;
	}

	///////////////////////////////////////////
    //    Filter Override methods
    ///////////////////////////////////////////

    /*
     * Gets the OMR metadata type for the filter.
     * For http server filter, this is "ServerComponent".
     */
    public String getOMRType() {
        // HTTP servers are queried as ServerComponent objects; the ClassIdentifier test in
        // getXMLSelectString selects the HTTP ones among them.
        return "ServerComponent";
    }

    /*
     * Gets the LDAP metadata type for the filter.
     * For http server filter, this is "sas-httpserver".
     */
    public String getLDAPType() {
        return "sas-httpserver";
    }

    
    /*
     * Fill out the default OMR Template and the default
     * XMLSelect string, which includes the server name.
     */
    public String getXMLSelectString() {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
        String name = getName();

        boolean join = false;

        buffer.append("<XMLSelect Search=\"*[");

        // The name is passed through XMLUtil.normalize before it is placed inside the quoted
        // attribute.
        if (name != null) {
            buffer.append("@Name='" + XMLUtil.normalize(name) + '\'');
            join = true;
        }

        // " AND" is written only when a name clause precedes it. With name web the search is
        // *[@Name='web' AND @ClassIdentifier='...'], and without a name it is *[
        // @ClassIdentifier='...'].
        if (join)
            buffer.append(" AND");

        // make sure the object is an http server component
        buffer.append(" @ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'");
        join = true;

        // With a domain set, only servers whose connections belong to that authentication domain match.
        if (_domain != null)
            buffer.append(" AND SourceConnections/*/Domain/AuthenticationDomain[@Name='" + XMLUtil.normalize(_domain) + "']");
        buffer.append("]\" />\n");

        // make up the OMR template logic
        if (getOMRTemplate() == null) {
            StringBuffer template = new StringBuffer(TEMPLATE_BUFFER_INIT);
            template.append("<Templates>\n");
            template.append("<ServerComponent Name=\"\">\n");
	      template.append("  <PropertySets/>\n");
            template.append("  <Properties/>\n");
            template.append("  <SourceConnections/>\n");
	    template.append("  <ProviderConnections/>\n");
		template.append("  <AssociatedMachine/>\n");
            template.append("</ServerComponent>\n");
            template.append("</Templates>");
            setOMRTemplate(template.toString());
        }

        return buffer.toString();
    }

    /**
     * Not supported for this kind of object.
     */
	public String getDAVBasicSearchString() {
		// DAV searches are not supported for this filter; the marker string is returned instead of
		// an exception.
		return UNSUPPORTED;
	}

	/**
     * Not supported for this kind of object.
     */
	public String getDAVSQLString() {
		return UNSUPPORTED;
	}

}
