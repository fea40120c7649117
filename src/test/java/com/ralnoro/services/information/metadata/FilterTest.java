/*
 * Tests the specialised filter classes against a metadata server that holds two repositories,
 * "Foundation" and "Other". Each test seeds raw objects with seed and associate, then compares the
 * names that repo.search returns, in creation order, with what the filter should select. The DAV
 * tests only check the generated query text and that the metadata repository refuses DAV-only
 * filters. names() casts every result to MetadataInterface, so each search result must come back
 * wrapped.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMRRepository;
import com.ralnoro.services.information.OMRServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FilterTest {

	OMRRepository repo;
	OMRRepository other;

	@BeforeEach
	void setUp() throws Exception {
		MdServerImpl md = new MdServerImpl("localhost");
		md.createRepository("Foundation");
		md.createRepository("Other");
		OMRServer server = new OMRServer(md);
		repo = (OMRRepository) server.getFoundationRepository();
		// Index 1 is taken to be "Other", the second repository created.
		other = (OMRRepository) server.getRepositories(false).get(1);
	}

	/** An object of the type with the name and attribute pairs. */
	private Root seed(String type, String name, String... attributes) throws Exception {
		// createMetadata takes the name first and the type second, the reverse of seed's
		// parameters.
		Root object = (Root) repo.createMetadata(name, type);
		// Attributes are read as name and value pairs. An odd count makes attributes[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < attributes.length; i += 2) {
			object.setAttribute(attributes[i], attributes[i + 1]);
		}
		return object;
	}

	private static void associate(Root from, String association, Root to) throws Exception {
		// Only the association on the from side is added to.
		from.getAssociation(association).add(to);
	}

	private List<String> names(FilterInterface filter) throws Exception {
		List<String> names = new ArrayList<>();
		// The list keeps the search order, and the assertions compare ordered lists, so that order
		// matters.
		for (Object found : repo.search(filter)) {
			names.add(((MetadataInterface) found).getName());
		}
		return names;
	}

	@Test
	void logicalServerPersonAndHttpServerFilters() throws Exception {
		seed("LogicalServer", "ls1");
		seed("LogicalServer", "ls2");
		seed("ServerComponent", "ls1");
		// The ServerComponent also called ls1 is left out because the filter limits the type to
		// LogicalServer.
		assertEquals(List.of("ls1"), names(new LogicalServerFilter("Name", Filter.EQUAL, "ls1")));

		seed("Person", "Ann", "Title", "Boss");
		seed("Person", "Ann", "Title", "Clerk");
		seed("Person", "Bob", "Title", "Boss");
		PersonFilter person = new PersonFilter("Title", Filter.EQUAL, "Boss");
		// The name and the Title component combine with AND: of the two Anns only the Boss
		// matches, and Bob the Boss does not.
		person.setName("Ann");
		assertEquals(List.of("Ann"), names(person));
		PersonFilter ldap = new PersonFilter();
		// LDAP_EQUAL with a name alone finds Bob.
		ldap.setRelation(Filter.LDAP_EQUAL);
		ldap.setName("Bob");
		assertEquals(List.of("Bob"), names(ldap));
		// The apostrophe in the name must survive quoting in the query for this exact match to
		// find the person.
		seed("Person", "Dan O'Neil");
		PersonFilter apostrophe = new PersonFilter();
		apostrophe.setName("Dan O'Neil");
		assertEquals(List.of("Dan O'Neil"), names(apostrophe));
		assertEquals("A person filter takes only the relations XML_SELECT and LDAP_EQUAL.",
				assertThrows(IllegalArgumentException.class, () -> ldap.setRelation(Filter.CONTAINS)).getMessage());

		// web and web2 carry the same class identifier and the second "web" carries none. So a
		// named search finds one web and an unnamed one finds two.
		Root web = seed("ServerComponent", "web", "ClassIdentifier", "DAC0D7F0-10DA-11D6-8816-AA0004006D06");
		seed("ServerComponent", "web");
		Root web2 = seed("ServerComponent", "web2", "ClassIdentifier", "DAC0D7F0-10DA-11D6-8816-AA0004006D06");
		HttpServerFilter http = new HttpServerFilter();
		http.setName("web");
		assertEquals(List.of("web"), names(http));
		assertNotNull(http.getOMRTemplate());
		assertEquals(2, repo.search(new HttpServerFilter()).size());
		// Each server gets a connection whose Domain is its own authentication domain: intranet
		// for web, extranet for web2.
		for (Root[] server : new Root[][] {{web, seed("AuthenticationDomain", "intranet")}, {web2, seed("AuthenticationDomain", "extranet")}}) {
			Root connection = seed("TCPIPConnection", "http");
			associate(server[0], "SourceConnections", connection);
			associate(connection, "Domain", server[1]);
		}
		HttpServerFilter byDomain = new HttpServerFilter();
		byDomain.setDomain("extranet");
		// The domain filter reaches the domain through SourceConnections and then Domain, so only
		// web2 matches "extranet".
		assertEquals(List.of("web2"), names(byDomain));
	}

	@Test
	void physicalTableFilterByNameLibrefAndCriterion() throws Exception {
		Root sales = seed("SASLibrary", "sales", "LibRef", "SALES");
		Root hr = seed("SASLibrary", "hr", "LibRef", "HR");
		// Tables link to their library through TablePackage. "orders hr" shares the table name
		// ORDERS with "orders" but belongs to the HR library.
		associate(seed("PhysicalTable", "orders", "SASTableName", "ORDERS", "DBMSType", "TypeA"), "TablePackage", sales);
		associate(seed("PhysicalTable", "staff", "SASTableName", "STAFF", "DBMSType", "TypeB"), "TablePackage", hr);
		associate(seed("PhysicalTable", "orders hr", "SASTableName", "ORDERS", "DBMSType", "TypeA"), "TablePackage", hr);

		PhysicalTableFilter byName = new PhysicalTableFilter();
		byName.setName("ORDERS");
		// The object names are "orders" and "orders hr", so setName matches SASTableName, not
		// Name.
		assertEquals(List.of("orders", "orders hr"), names(byName));
		PhysicalTableFilter byLibref = new PhysicalTableFilter();
		// setLibref matches the LibRef of the library reached through TablePackage.
		byLibref.setLibref("HR");
		assertEquals(List.of("staff", "orders hr"), names(byLibref));
		// With both set, the two conditions combine with AND: ORDERS in SALES only.
		byName.setLibref("SALES");
		assertEquals(List.of("orders"), names(byName));
		assertEquals(List.of("staff"), names(new PhysicalTableFilter("DBMSType", Filter.EQUAL, "TypeB")));
		// "STAFF" ends with "AFF" and "ORDERS" does not.
		assertEquals(List.of("staff"), names(new PhysicalTableFilter("SASTableName", Filter.ENDS_WITH, "AFF")));
		// An unset filter returns all three physical tables.
		assertEquals(3, repo.search(new PhysicalTableFilter()).size());
	}

	@Test
	void messageQueueFilterByQueueAndManager() throws Exception {
		OMRWebsphereQueueManager mq = new OMRWebsphereQueueManager(repo, "mq", null);
		// Only a Transformation whose TransformRole is SASMessageQueue counts as a queue, so the
		// third "in", with another role, is never returned.
		Root in = seed("Transformation", "in", "TransformRole", "SASMessageQueue");
		seed("Transformation", "out", "TransformRole", "SASMessageQueue");
		seed("Transformation", "in", "TransformRole", "InformationMap");
		// The queue is tied to the manager's raw repository object through DeployedComponents, and
		// the manager filter follows that link.
		associate(in, "DeployedComponents", (Root) mq.getRepositoryEntity());

		MessageQueueFilter byName = new MessageQueueFilter();
		byName.setQueueName("out");
		assertEquals(List.of("out"), names(byName));
		// The constructor takes a repository id, and setQueueManagerID keeps only queues deployed
		// on that manager.
		MessageQueueFilter byManager = new MessageQueueFilter(repo.getUniqueId());
		byManager.setQueueManagerID(mq.getIdentifier());
		assertEquals(List.of("in"), names(byManager));
		assertEquals(1, repo.getServer().search(byManager).size());
		// Searching from the other repository still finds the queue, and a filter naming "Other"
		// finds nothing from repo. So the filter's repository id, not the repository it is passed
		// to, decides where it looks.
		assertTrue(other.search(byManager).size() == 1);
		assertTrue(repo.search(new MessageQueueFilter(other.getUniqueId())).isEmpty());
	}

	@Test
	void subscriberFiltersByNameAndPerson() throws Exception {
		seed("Subscriber", "sub1");
		seed("Subscriber", "sub2");
		assertEquals(List.of("sub1"), names(new SubscriberFilter("Name", Filter.EQUAL, "sub1")));

		Root ann = seed("Person", "Ann");
		Root bob = seed("Person", "Bob");
		// ProfileOwner ties each content subscriber to a person. Ann owns one "news"; Bob owns
		// "sports" and a second "news".
		associate(seed("ITContentSubscriber", "news"), "ProfileOwner", ann);
		associate(seed("ITContentSubscriber", "sports"), "ProfileOwner", bob);
		associate(seed("ITContentSubscriber", "news"), "ProfileOwner", bob);
		ContentSubscriberFilter byPerson = new ContentSubscriberFilter();
		// setPerson needs a wrapped person, which factoryProcess makes from the raw object.
		byPerson.setPerson((PersonInterface) repo.factoryProcess(bob));
		assertEquals(List.of("sports", "news"), names(byPerson));
		ContentSubscriberFilter byName = new ContentSubscriberFilter();
		byName.setName("news");
		// By name alone, both "news" subscribers match whoever owns them. Adding Ann below leaves
		// one.
		assertEquals(List.of("news", "news"), names(byName));
		byName.setPerson((PersonInterface) repo.factoryProcess(ann));
		assertEquals(1, repo.search(byName).size());
	}

	@Test
	void keywordFilters() throws Exception {
		Root finance = seed("Keyword", "finance");
		Root sales = seed("Keyword", "sales");
		// Two stored process reports. The third object shares the name q1 but has another
		// PublicType, so the reports filter never returns it.
		Root q1 = seed("Transformation", "q1", "PublicType", "Report.StoredProcess");
		Root q2 = seed("Transformation", "q2", "PublicType", "Report.StoredProcess");
		Root note = seed("Transformation", "q1", "PublicType", "Note");
		associate(q1, "Keywords", finance);
		associate(q2, "Keywords", sales);
		associate(note, "Keywords", finance);

		StoredProcessReportFilter reports = new StoredProcessReportFilter();
		assertEquals(List.of("q1", "q2"), names(reports));
		// Keywords combine with OR, so the unused "marketing" does not exclude q2.
		reports.addKeyword("sales");
		reports.addKeyword("marketing");
		assertEquals(List.of("q2"), names(reports));
		reports.addKeyword("finance");
		// The name combines with the keyword group by AND: q1 has finance, q2 has sales but the
		// wrong name.
		reports.setName("q1");
		assertEquals(List.of("q1"), names(reports));
		StoredProcessReportFilter davOnly = new StoredProcessReportFilter();
		// getProtocols hands back the filter's own list. Replacing its first entry with "dav"
		// makes the metadata repository refuse the filter with the message below.
		davOnly.getProtocols().set(0, "dav");
		assertEquals("The filter does not run on the metadata server's protocol.",
				assertThrows(ServiceException.class, () -> repo.search(davOnly)).getMessage());

		RemarksFilter remarks = new RemarksFilter();
		remarks.setName("q1");
		remarks.addKeyword("finance");
		// Remarks are not limited to reports: both q1 transformations carry finance.
		assertEquals(List.of("q1", "q1"), names(remarks));
		Root comment = seed("Comment", "c1");
		associate(comment, "Keywords", sales);
		RemarksFilter bySales = new RemarksFilter();
		bySales.addKeyword("sales");
		// Comment objects are searched too, and come after the transformations in creation order.
		assertEquals(List.of("q2", "c1"), names(bySales));
	}

	@Test
	void informationMapsUnderAFolder() throws Exception {
		FolderInterface maps = repo.getServer().getRootFolder().makeSubfolder("Shared Data").makeSubfolder("Reports")
				.makeSubfolder("2026").makeSubfolder("Q1").makeSubfolder("Maps");
		FolderInterface elsewhere = repo.getServer().getRootFolder().makeSubfolder("Maps");
		maps.addItem((MetadataInterface) repo.factoryProcess(seed("Transformation", "sales map", "TransformRole", "InformationMap")));
		// Same folder, but its TransformRole is not InformationMap, so it is never returned.
		maps.addItem((MetadataInterface) repo.factoryProcess(seed("Transformation", "job", "TransformRole", "Job")));
		elsewhere.addItem((MetadataInterface) repo.factoryProcess(seed("Transformation", "hr map", "TransformRole", "InformationMap")));
		PathUrl path = new PathUrl("SBIP://localhost/Shared Data/Reports/2026/Q1/Maps");
		assertEquals(List.of("sales map"), names(new InformationMapPathFilter(path)));
		assertEquals(List.of("hr map"), names(new InformationMapPathFilter(new PathUrl("SBIP://localhost/Maps"))));
	}

	@Test
	void namesAndFolderNamesWithAnAmpersand() throws Exception {
		// The ampersand must survive escaping in the generated select for the exact name to match,
		// while "R db" stays out.
		seed("ServerComponent", "R&D db");
		seed("ServerComponent", "R db");
		Filter byName = new Filter();
		byName.setType("ServerComponent");
		byName.setName("R&D db");
		assertEquals(List.of("R&D db"), names(byName));

		FolderInterface rnd = repo.getServer().getRootFolder().makeSubfolder("Shared Data").makeSubfolder("R&D");
		rnd.addItem((MetadataInterface) repo.factoryProcess(seed("Transformation", "lab map", "TransformRole", "InformationMap")));
		// The host part here is the repository name, unlike the other path tests. The search still
		// finds the map, so the folder path decides the match.
		assertEquals(List.of("lab map"), names(new InformationMapPathFilter(new PathUrl("SBIP://Foundation/Shared Data/R&D"))));
	}

	@Test
	void idAndGuidFilters() throws Exception {
		Root a = seed("Location", "a");
		seed("Location", "b");
		// IdFilter returns exactly the one object with that id, wrapped.
		List found = repo.search(new IdFilter(a.getId()));
		assertEquals(1, found.size());
		assertEquals(a.getId(), ((MetadataInterface) found.get(0)).getIdentifier());
		// IdFilter has no DAV basic search form.
		assertEquals(Filter.UNSUPPORTED, new IdFilter(a.getId()).getDAVBasicSearchString());

		Root identity = seed("ExternalIdentity", "id", "Identifier", "guid-1");
		// GuidFilter finds the person through ExternalIdentities whose Identifier equals the given
		// text. An unknown identifier gives an empty list.
		associate(seed("Person", "Ann"), "ExternalIdentities", identity);
		seed("Person", "Bob");
		assertEquals(List.of("Ann"), names(new GuidFilter("guid-1")));
		assertTrue(repo.search(new GuidFilter("guid-2")).isEmpty());
	}

	@Test
	void davQueryText() throws Exception {
		// Namespaced property names are written as the namespace in braces followed by the local
		// name.
		String name = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name";
		String keyword = "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword";
		ContentFilter content = new ContentFilter("{DAV:}getcontenttype", Filter.EQUAL, "text/plain");
		content.setName("report");
		content.addKeyword("a");
		content.addKeyword("b");
		// The SQL form joins the name clause, the keyword OR group in parentheses, and the content
		// criterion by AND. The content criterion sits in parentheses with a clause that excludes
		// collections. Property names take double quotes and values single quotes.
		assertEquals("\"" + name + "\" = 'report' AND (\"" + keyword + "\" = 'a' OR \"" + keyword + "\" = 'b') AND "
				+ "(\"{DAV:}is-collection\" <> '?' AND \"{DAV:}getcontenttype\" = 'text/plain')", content.getDAVSQLString());
		String basic = content.getDAVBasicSearchString();
		// In the basic search XML, the name property's namespace becomes an xmlns on its element,
		// while DAV properties use the D: prefix.
		assertTrue(basic.startsWith("<D:and><D:eq><D:prop><name xmlns=\"http://www.ralnoro.com/xml/namespace/services.webdav-1.1\"/>"
				+ "</D:prop><D:literal>report</D:literal></D:eq><D:or>"), basic);
		assertTrue(basic.contains("<D:not><D:eq><D:prop><D:is-collection/></D:prop><D:literal>?</D:literal></D:eq></D:not>"));
		// Even an empty ContentFilter keeps the clause that excludes collections.
		assertEquals("<D:not><D:eq><D:prop><D:is-collection/></D:prop><D:literal>?</D:literal></D:eq></D:not>",
				new ContentFilter().getDAVBasicSearchString());
		// The metadata repository refuses a ContentFilter.
		assertThrows(ServiceException.class, () -> repo.search(content));

		RemarksFilter remarks = new RemarksFilter();
		remarks.setName("n's");
		remarks.setThreadId("t1");
		// In SQL the apostrophe in a value is doubled.
		assertEquals("\"" + name + "\" = 'n''s' AND \"{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid\""
				+ " = 't1'", remarks.getDAVSQLString());
		// In the XML form the same apostrophe becomes an entity.
		assertTrue(remarks.getDAVBasicSearchString().contains("<D:literal>n&apos;s</D:literal>"));
		// Unlike the content filter, an empty remarks filter adds no default clause, so its SQL
		// text is empty.
		assertEquals("", new RemarksFilter().getDAVSQLString());
	}
}
