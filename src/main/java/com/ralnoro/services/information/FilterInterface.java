/*
 * The contract OMRRepository.search reads: protocol limits and explicit queries, the XMLSelect
 * text, the metadata type, the target repository id, and the template and flags, next to the DAV
 * renderings of the same criteria.
 */
package com.ralnoro.services.information;

import java.util.List;

/**
 * A query on a repository: the type searched, the query text for each protocol, and the shape
 * (template and flags) of what the metadata server sends back.
 */
public interface FilterInterface
{

	/** The metadata type searched; null or "" for every type. */
	public String getOMRType();

	/** The XMLSelect query; "" for no restriction, "UNSUPPORTED" when it cannot be written. */
	public String getXMLSelectString();

	public String getOMRTemplate();

	public void setOMRTemplate(String template);

	public int getOMRFlags();

	public void setOMRFlags(int flags);

	/** The id of the repository to search, or null for the repository searched. */
	public String getOMRRepository();

	/** The protocols the filter may run on; empty for all. */
	public List<String> getProtocols();

	/** The query given for the protocol instead of the generated one, or null. */
	public String getExplicitSearchString(String protocol);

	/**
	 * DAV forms of the same criteria, "" when there are none.
	 */
	public String getDAVBasicSearchString();

	public String getDAVSQLString();
}
