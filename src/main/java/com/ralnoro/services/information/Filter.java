/*
 * Holds a query on a repository: a metadata type, an optional name, a tree of FilterComponent
 * nodes, protocol limits, explicit per-protocol queries, and the template, flags and repository id
 * meant for the metadata server. One recursive render method writes the same tree in three forms:
 * an XMLSelect predicate, DAV basic-search XML and a DAV SQL condition. A comparison that cannot
 * be written in a form makes the whole result UNSUPPORTED, which OMRRepository.search refuses. The
 * name only enters the XMLSelect form.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.util.XMLUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query on a repository: a metadata type, a name and a tree of FilterComponent criteria, written
 * as an XMLSelect query for the metadata server or as DAV search text.
 */
public class Filter implements FilterInterface, Serializable
{

	private static final long serialVersionUID = 1L;

	/** Relations of a FilterComponent. */
	public static final int EQUAL = 0;
	/** Equality, as the XMLSelect query writes it. */
	public static final int XML_SELECT = 0;
	/** Equality, as an LDAP query writes it. */
	public static final int LDAP_EQUAL = 1;
	/**
	 * EQUAL and XML_SELECT share 0 and LDAP_EQUAL is 1; every writer below treats EQUAL and
	 * LDAP_EQUAL alike as equality.
	 */
	public static final int CONTAINS = 2;
	public static final int STARTS_WITH = 3;
	public static final int ENDS_WITH = 4;
	public static final int NOT_EQUAL = 5;
	public static final int LESS_THAN = 6;
	public static final int GREATER_THAN = 7;

	/** Aggregations of a FilterComponent's parts. */
	public static final int AND = 0;
	/**
	 * AND shares 0 with EQUAL but is only read as a FilterComponent aggregation, where any value
	 * other than OR joins with and.
	 */
	public static final int OR = 1;

	/** What a query form gives when the criteria cannot be written in it. */
	public static final String UNSUPPORTED = "UNSUPPORTED";

	/**
	 * Root of the criteria tree; null means no criteria, which every form renders as an empty
	 * string.
	 */
	protected FilterComponent _component;
	private String type;
	private String name;
	/**
	 * Template, flags and repository id are only stored and returned here; OMRRepository.search
	 * uses the repository id to pick the repository to query.
	 */
	private String omrTemplate;
	private int omrFlags;
	private String omrRepository;
	private final List<String> protocols = new ArrayList<>();
	/**
	 * Queries keyed by protocol name; OMRRepository looks up the one under "omi" and runs it in
	 * place of the generated XMLSelect.
	 */
	private final Map<String, String> explicitSearchStrings = new HashMap<>();

	public Filter()
	{
	}

	public Filter(String key, int relation, String value)
	{
		_component = new FilterComponent(key, relation, value);
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setFilterComponent(FilterComponent component)
	{
		_component = component;
	}

	/**
	 * The OMR, DAV and LDAP type getters all return the one type set by setType.
	 */
	public String getOMRType()
	{
		return type;
	}

	public String getDAVType()
	{
		return type;
	}

	public String getLDAPType()
	{
		return type;
	}

	public String getOMRTemplate()
	{
		return omrTemplate;
	}

	public void setOMRTemplate(String template)
	{
		omrTemplate = template;
	}

	public int getOMRFlags()
	{
		return omrFlags;
	}

	public void setOMRFlags(int flags)
	{
		omrFlags = flags;
	}

	public String getOMRRepository()
	{
		return omrRepository;
	}

	public void setOMRRepository(String repositoryId)
	{
		omrRepository = repositoryId;
	}

	public List<String> getProtocols()
	{
		return protocols;
	}

	public void addProtocol(String protocol)
	{
		protocols.add(protocol);
	}

	public String getExplicitSearchString(String protocol)
	{
		return explicitSearchStrings.get(protocol);
	}

	public void setExplicitSearchString(String protocol, String query)
	{
		explicitSearchStrings.put(protocol, query);
	}

	/**
	 * The XMLSelect query: the name, when set, and the criteria, e.g.
	 * {@code <XMLSelect Search="*[@Name='a' and @PublicType='b']"/>}.
	 */
	public String getXMLSelectString()
	{
		// For name "a" and a single component PublicType EQUAL "b", criteria is "@PublicType='b'"
		// and namePart is "@Name='a'", which joins to the example above.
		String criteria = component2Select(_component);
		if (UNSUPPORTED.equals(criteria))
		{
			return UNSUPPORTED;
		}
		String namePart = getName() == null ? "" : "@Name='" + XMLUtil.normalize(getName()) + "'";
		// No name and no criteria give "" rather than an empty predicate, which means no
		// restriction.
		if (namePart.isEmpty() && criteria.isEmpty())
		{
			return "";
		}
		// Only the name goes through XMLUtil.normalize; the criteria are used exactly as
		// component2Select wrote them.
		String predicate = namePart.isEmpty() ? criteria
				: criteria.isEmpty() ? namePart : namePart + " and " + criteria;
		return "<XMLSelect Search=\"*[" + predicate + "]\"/>";
	}

	/**
	 * The criteria as an XMLSelect predicate without brackets: "" for none, UNSUPPORTED when a
	 * comparison cannot be written (a DAV property key). Values go in as given.
	 */
	protected String component2Select(FilterComponent component)
	{
		return render(component, SELECT, false);
	}

	/** The criteria as DAV basic-search XML (the content of a where element), "" for none. */
	public String getDAVBasicSearchString()
	{
		return render(_component, DAV_BASIC, false);
	}

	/** The criteria as the condition of a DAV SQL query, "" for none. */
	public String getDAVSQLString()
	{
		return render(_component, DAV_SQL, false);
	}

	/** No LDAP query is written for a plain filter. */
	public String getLdapString()
	{
		return UNSUPPORTED;
	}

	/**
	 * Form selectors for render, which picks the comparison writer and the joining style by them.
	 */
	private static final int SELECT = 0;
	private static final int DAV_BASIC = 1;
	private static final int DAV_SQL = 2;

	/** The criteria in the form; a nested compound is put in parentheses. */
	private static String render(FilterComponent component, int form, boolean nested)
	{
		// A missing node renders as "", so both the filter without criteria and absent children
		// add nothing.
		if (component == null)
		{
			return "";
		}
		List<String> parts = new ArrayList<>();
		// The node's own comparison comes first; a null from the writer (an unknown relation, or a
		// brace key in XMLSelect) turns the whole tree into UNSUPPORTED.
		if (component.getKey() != null)
		{
			String own = form == SELECT ? comparison2Select(component)
					: form == DAV_BASIC ? comparison2DAVBasic(component) : comparison2DAVSQL(component);
			if (own == null)
			{
				return UNSUPPORTED;
			}
			parts.add(own);
		}
		for (FilterComponent child : component.getComponents())
		{
			String text = render(child, form, true);
			// UNSUPPORTED from any child stops the walk and goes straight up to the caller.
			if (UNSUPPORTED.equals(text))
			{
				return UNSUPPORTED;
			}
			// Empty children are dropped, so a keyless node without children never adds an empty
			// pair of parentheses.
			if (!text.isEmpty())
			{
				parts.add(text);
			}
		}
		// A single part is returned bare, without parentheses, even when nested.
		if (parts.size() <= 1)
		{
			return parts.isEmpty() ? "" : parts.get(0);
		}
		boolean or = component.getAggregation() == OR;
		// DAV basic search nests elements, so it needs no parentheses.
		if (form == DAV_BASIC)
		{
			String tag = or ? "D:or" : "D:and";
			return "<" + tag + ">" + String.join("", parts) + "</" + tag + ">";
		}
		String join = or ? " or " : " and ";
		// A root AND node with its own @a='1' and an OR child over b and c gives "@a='1' and
		// (@b='2' or @c='3')" in XMLSelect; DAV SQL writes the joins as " AND " and " OR ".
		String text = String.join(form == DAV_SQL ? join.toUpperCase() : join, parts);
		return nested ? "(" + text + ")" : text;
	}

	private static String comparison2Select(FilterComponent c)
	{
		// A key in braces names a namespaced DAV property, which XMLSelect cannot express, so the
		// caller gets null.
		if (c.getKey().startsWith("{"))
		{
			return null;
		}
		String attribute = "@" + c.getKey();
		String value = "'" + c.getValue() + "'";
		switch (c.getRelation())
		{
			case EQUAL:
			case LDAP_EQUAL:
				return attribute + "=" + value;
			case NOT_EQUAL:
				return attribute + "!=" + value;
			case CONTAINS:
				return "contains(" + attribute + "," + value + ")";
			case STARTS_WITH:
				return attribute + "=:" + value;
			case ENDS_WITH:
				// Compares the tail of the attribute with the value: for Name "Orders DB" and
				// value 'DB', the start is 9 - 2 + 1 = 8, and the substring from position 8 is
				// "DB".
				return "substring(" + attribute + ",string-length(" + attribute + ")-string-length(" + value + ")+1)="
						+ value;
			case LESS_THAN:
				// Written as entities because the predicate sits inside the Search attribute of
				// the XMLSelect element.
				return attribute + "&lt;" + value;
			case GREATER_THAN:
				return attribute + "&gt;" + value;
			default:
				return null;
		}
	}

	/** The property element of a key, {namespace}name or a plain name. */
	private static String davProperty(String key)
	{
		// "{DAV:}getlastmodified" gives <D:prop><D:getlastmodified/></D:prop>, "{urn:x}size" gives
		// <size xmlns="urn:x"/> inside D:prop, and a key without braces, or with no closing one,
		// is used whole as the element name.
		int end = key.indexOf('}');
		if (!key.startsWith("{") || end < 0)
		{
			return "<D:prop><" + key + "/></D:prop>";
		}
		String namespace = key.substring(1, end);
		String local = key.substring(end + 1);
		return "DAV:".equals(namespace) ? "<D:prop><D:" + local + "/></D:prop>"
				: "<D:prop><" + local + " xmlns=\"" + XMLUtil.normalize(namespace) + "\"/></D:prop>";
	}

	private static String comparison2DAVBasic(FilterComponent c)
	{
		String property = davProperty(c.getKey());
		// Unlike the XMLSelect writer, this one normalizes the value for XML; the key goes through
		// davProperty.
		String value = XMLUtil.normalize(c.getValue());
		switch (c.getRelation())
		{
			case EQUAL:
			case LDAP_EQUAL:
				return "<D:eq>" + property + "<D:literal>" + value + "</D:literal></D:eq>";
			case NOT_EQUAL:
				return "<D:not><D:eq>" + property + "<D:literal>" + value + "</D:literal></D:eq></D:not>";
			case CONTAINS:
				return "<D:like>" + property + "<D:literal>%" + value + "%</D:literal></D:like>";
			case STARTS_WITH:
				return "<D:like>" + property + "<D:literal>" + value + "%</D:literal></D:like>";
			case ENDS_WITH:
				return "<D:like>" + property + "<D:literal>%" + value + "</D:literal></D:like>";
			case LESS_THAN:
				return "<D:lt>" + property + "<D:literal>" + value + "</D:literal></D:lt>";
			case GREATER_THAN:
				return "<D:gt>" + property + "<D:literal>" + value + "</D:literal></D:gt>";
			default:
				return null;
		}
	}

	private static String comparison2DAVSQL(FilterComponent c)
	{
		// The key is quoted as written, braces included; single quotes in the value are doubled,
		// so it's becomes it''s.
		String property = "\"" + c.getKey() + "\"";
		String value = c.getValue().replace("'", "''");
		switch (c.getRelation())
		{
			case EQUAL:
			case LDAP_EQUAL:
				return property + " = '" + value + "'";
			case NOT_EQUAL:
				return property + " <> '" + value + "'";
			case CONTAINS:
				return property + " LIKE '%" + value + "%'";
			case STARTS_WITH:
				return property + " LIKE '" + value + "%'";
			case ENDS_WITH:
				return property + " LIKE '%" + value + "'";
			case LESS_THAN:
				return property + " < '" + value + "'";
			case GREATER_THAN:
				return property + " > '" + value + "'";
			default:
				return null;
		}
	}
}
