/*
 * Tests the OMR wrapper classes for server components, logical servers, queue managers,
 * connections, proxies and prototype properties on an in-memory server with "Foundation" and
 * "Project" repositories. Most tests create a wrapper filed in the "Servers" folder made by setUp.
 * They then drive its setters or its substitution properties and check that the values reach the
 * raw repository objects and come back through a fresh search. Substitution properties are
 * PropertyList values read from, and written back to, a component, its connections and their
 * Property objects.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMRRepository;
import com.ralnoro.services.information.OMRServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OMRTest {

	MdServerImpl md;
	OMRServer server;
	OMRRepository repo;
	FolderInterface folder;

	@BeforeEach
	void setUp() throws Exception {
		md = new MdServerImpl("localhost");
		md.createRepository("Foundation");
		md.createRepository("Project");
		server = new OMRServer(md);
		repo = (OMRRepository) server.getFoundationRepository();
		folder = server.getRootFolder().makeSubfolder("Servers");
	}

	/**
	 * Fails unless exactly one object of the type has the name; the name labels the failure.
	 */
	private Object findAgain(String type, String name) throws Exception {
		Filter filter = new Filter();
		filter.setType(type);
		filter.setFilterComponent(new FilterComponent("Name", Filter.EQUAL, name));
		List found = repo.search(filter);
		assertEquals(1, found.size(), name);
		return found.get(0);
	}

	/**
	 * Checks three things: the public type string, that the folder holds an item of the same
	 * wrapper class, and that a repository search wraps the stored object in that class again.
	 */
	private void assertMadeAndFoundAgain(Metadata made, String type, String kind) throws Exception {
		assertEquals(kind, made.getType());
		assertTrue(folder.getItems().stream().anyMatch(i -> i.getClass() == made.getClass()), kind);
		assertSame(made.getClass(), findAgain(type, made.getName()).getClass(), kind);
	}

	@Test
	void serverComponentsOfEachKind() throws Exception {
		assertMadeAndFoundAgain(new OMRJMSQueueManager(repo, "jms", folder), "ServerComponent", "MQM.JMS");
		assertMadeAndFoundAgain(new OMRWebsphereQueueManager(repo, "mq", folder), "ServerComponent", "MQM.Websphere");
		assertMadeAndFoundAgain(new OMRPostgresServer(repo, "pg", folder), "ServerComponent", "Server.Postgres");
		assertMadeAndFoundAgain(new OMRShareServer(repo, "share", folder), "ServerComponent", "Server.Share");
		assertMadeAndFoundAgain(new OMRTableServer(repo, "table", folder), "ServerComponent", "Server.TableServer");
		assertMadeAndFoundAgain(new OMRSchedulingServer(repo, "sched", folder), "ServerComponent", "Server.Scheduling");
		assertMadeAndFoundAgain(new OMRSasInProcessServer(repo, "inproc", folder), "ServerComponent", "Server.SASInProcess");
		// A null name is rejected on creation.
		assertThrows(IllegalArgumentException.class, () -> new OMRTableServer(repo, null, folder));
	}

	@Test
	void logicalServersOfEachKind() throws Exception {
		assertMadeAndFoundAgain(new OMRLogicalConnectServer(repo, "connect", folder), "LogicalServer", "LogicalServer.Connect");
		assertMadeAndFoundAgain(new OMRLogicalDataStepBatchServer(repo, "dsb", folder), "LogicalServer",
				"LogicalServer.DataStepBatch");
		assertMadeAndFoundAgain(new OMRLogicalGridServer(repo, "grid", folder), "LogicalServer", "LogicalServer.Grid");
		assertMadeAndFoundAgain(new OMRLogicalJavaBatchServer(repo, "java", folder), "LogicalServer", "LogicalServer.JavaBatch");
		assertMadeAndFoundAgain(new OMRLogicalOSServer(repo, "os", folder), "LogicalServer", "LogicalServer.OperatingSystem");
		assertMadeAndFoundAgain(new OMRLogicalFederationServer(repo, "fed", folder), "LogicalServer", "LogicalServer.Federation");
	}

	@Test
	void existingObjectsAreWrappedWithTheirRange() throws Exception {
		// A raw object at version 1.0 wrapped directly counts as compatible.
		LogicalServer remote = (LogicalServer) repo.createMetadata("os1", "LogicalServer");
		remote.setUsageVersion(new UsageVersion(1, 0).encode());
		OMRLogicalOSServer wrapped = new OMRLogicalOSServer(remote);
		assertEquals("os1", wrapped.getName());
		assertTrue(wrapped.isCompatible());
		remote.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd"); // as objects made elsewhere carry it
		// factoryProcess picks OMRLogicalOSServer for the raw object carrying that class
		// identifier.
		assertSame(OMRLogicalOSServer.class, repo.factoryProcess(remote).getClass());
		LogicalServerImpl impl = new LogicalServerImpl();
		impl.setUsageVersion(new UsageVersion(3, 1).encode());
		// At version 3.1 the wrapper may still read but not write, and it reports the stored
		// version unchanged.
		OMRLogicalOSServer newer = new OMRLogicalOSServer(impl);
		assertFalse(newer.isCompatible());
		assertTrue(newer.isReadCompatible());
		assertEquals(new UsageVersion(3, 1).encode(), newer.getUsageVersion().encode());
		assertTrue(new OMRLogicalOSServer(new LogicalServerImpl_Stub()).isCompatible());
	}

	/**
	 * Creates a connection, adds it to the component's SourceConnections and, unless portProperty
	 * is null, gives it one port Property. Connections are numbered in the order they are added,
	 * which the indexed keys below rely on.
	 */
	private TCPIPConnection connect(Metadata component, String name, String portProperty, String port) throws Exception {
		TCPIPConnection tcp = (TCPIPConnection) repo.createMetadata(name, "TCPIPConnection");
		((ServerComponent) component.getRepositoryEntity()).getSourceConnections().add(tcp);
		if (portProperty != null) {
			tcp.getProperties().add(property(portProperty, port));
		}
		return tcp;
	}

	private Property property(String name, String value) throws Exception {
		// The name serves both as the object name and as PropertyName; the value is stored as the
		// default value.
		Property property = (Property) repo.createMetadata(name, "Property");
		property.setPropertyName(name);
		property.setDefaultValue(value);
		return property;
	}

	@Test
	void postgresSubstitutionProperties() throws Exception {
		OMRPostgresServer pg = new OMRPostgresServer(repo, "pg1", folder);
		pg.setMachine("dbhost");
		connect(pg, "c1", "Port", "5432");
		// Host comes from the server's machine and Port from its connection's Port property.
		PropertyList props = pg.getSubstitutionProperties();
		assertEquals("dbhost", props.getProperty("Host"));
		assertEquals("5432", props.getProperty("Port"));

		PropertyList changes = new PropertyList();
		changes.addProperty("Host", "dbhost2");
		changes.addProperty("Port", "6543");
		// Writing the list sends Host back to the machine and Port back to the connection's
		// property.
		pg.setSubstitutionProperties(changes);
		assertEquals("6543", pg.getSubstitutionProperties().getProperty("Port"));
		assertEquals("dbhost2", pg.getSubstitutionProperties().getProperty("Host"));

		connect(pg, "c2", "Port", "5433");
		// With a second connection, Port is indexed by connection: 1 is the first, which now holds
		// 6543, and 2 is the new one.
		props = pg.getSubstitutionProperties();
		assertEquals("6543", props.getProperty("Port", 1));
		assertEquals("5433", props.getProperty("Port", 2));
		// Keyed this way, the entry gives the connection name joined to the server name by a
		// colon.
		assertEquals("c2:pg1", props.getProperty("Port.TCPIPConnection[2]"));
		changes = new PropertyList();
		// "Port[2]" addresses the second connection's port only.
		changes.addProperty("Port[2]", "7000");
		pg.setSubstitutionProperties(changes);
		assertEquals("7000", pg.getSubstitutionProperties().getProperty("Port", 2));
	}

	@Test
	void schedulingServersAddTheirPath() throws Exception {
		// OMRSasInProcessServer fits in a list of OMRSchedulingServer, and both read their "Path"
		// property as DirPath and write it back.
		for (OMRSchedulingServer server : List.of(new OMRSchedulingServer(repo, "sched", folder),
				new OMRSasInProcessServer(repo, "inproc", folder))) {
			((ServerComponent) server.getRepositoryEntity()).getProperties().add(property("Path", "/var/sched"));
			assertEquals("/var/sched", server.getSubstitutionProperties().getProperty("DirPath"));
			PropertyList changes = new PropertyList();
			changes.addProperty("DirPath", "/opt/sched");
			server.setSubstitutionProperties(changes);
			assertEquals("/opt/sched", server.getSubstitutionProperties().getProperty("DirPath"));
		}
	}

	@Test
	void otherServersSubstitutionProperties() throws Exception {
		OMRShareServer share = new OMRShareServer(repo, "share", folder);
		share.setMachine("sharehost");
		// With no port Property, a port set through OMRTCPIPConnection is still read as Port.
		new OMRTCPIPConnection(connect(share, "c", null, null)).setPort(8551);
		assertEquals("8551", share.getSubstitutionProperties().getProperty("Port"));
		PropertyList changes = new PropertyList();
		changes.addProperty("Port", "8552");
		share.setSubstitutionProperties(changes);
		assertEquals("8552", share.getSubstitutionProperties().getProperty("Port"));

		OMRLogicalFederationServer federation = new OMRLogicalFederationServer(repo, "fed", folder);
		((LogicalServer) federation.getRepositoryEntity()).getUsingComponents().add(share.getRepositoryEntity());
		assertEquals("sharehost", federation.getSubstitutionProperties().getProperty("Host"));
		changes.addProperty("Host", "fedhost");
		federation.setSubstitutionProperties(changes);
		assertEquals("fedhost", share.getMachine());
		// A federation server made with the no-argument constructor refuses the same changes with
		// UnexpectedSubstitutionException.
		assertThrows(UnexpectedSubstitutionException.class, () -> new OMRLogicalFederationServer().setSubstitutionProperties(changes));

		// A JMS queue manager offers no substitution properties, so the list prints empty.
		assertEquals("", new OMRJMSQueueManager(repo, "jms", folder).getSubstitutionProperties().toString());
	}

	@Test
	void jmsQueueManagerSettings() throws Exception {
		OMRJMSQueueManager jms = new OMRJMSQueueManager(repo, "jms", folder);
		// Only this manager gets a connection, which separates it from the unconnected one below.
		connect(jms, "jmsconn", null, null);
		jms.setJNDIInitialContextFactory("com.acme.InitialContextFactory");
		jms.setJNDIProviderURL("tcp://localhost:61616");
		jms.setJNDIConnectionOptions("retries=3");
		jms.setJNDIConnectionFactory("ConnectionFactory");
		assertEquals("com.acme.InitialContextFactory", jms.getJNDIInitialContextFactory());
		assertEquals("tcp://localhost:61616", jms.getJNDIProviderURL());
		assertEquals("retries=3", jms.getJNDIConnectionOptions());
		assertEquals("ConnectionFactory", jms.getJNDIConnectionFactory());
		jms.setJNDIProviderURL("tcp://localhost:61617");
		assertEquals("tcp://localhost:61617", jms.getJNDIProviderURL());
		OMRJMSQueueManager unconnected = new OMRJMSQueueManager(repo, "jms2", folder);
		// Without a connection the provider URL reads as null, yet setting it still reads back the
		// new value.
		assertNull(unconnected.getJNDIProviderURL());
		unconnected.setJNDIProviderURL("tcp://localhost:61618");
		assertEquals("tcp://localhost:61618", unconnected.getJNDIProviderURL());

		// A new manager has no destinations. Those set are read back in the same order.
		assertTrue(jms.getJMSDestinations().isEmpty());
		List destinations = new ArrayList();
		destinations.add(repo.factoryProcess(repo.createMetadata("orders", "JMSDestination")));
		destinations.add(repo.factoryProcess(repo.createMetadata("invoices", "JMSDestination")));
		jms.setJMSDestinations(destinations);
		List read = jms.getJMSDestinations();
		assertEquals(List.of("orders", "invoices"),
				List.of(((MetadataInterface) read.get(0)).getName(), ((MetadataInterface) read.get(1)).getName()));
	}

	@Test
	void oldQueueManagerIsUpgraded() throws Exception {
		// A table server already named "QM" forces the upgraded name to differ.
		new OMRTableServer(repo, "QM", folder);
		ServerComponent old = (ServerComponent) repo.createMetadata("dept\\QM", "ServerComponent");
		old.setPublicType("MQM.JMS");
		OMRJMSQueueManager jms = (OMRJMSQueueManager) repo.factoryProcess(old);
		// Before the upgrade the old object is filed nowhere.
		assertNull(jms.getParent());
		jms.upgradeFromPreviousVersion();
		// The upgrade keeps the part after the backslash and adds "(1)" because "QM" is taken. It
		// also stamps CURRENT_VERSION.
		assertEquals("QM(1)", jms.getName());
		assertEquals(OMRJMSQueueManager.CURRENT_VERSION.encode(), jms.getUsageVersion().encode());
		// The upgraded manager is filed in a folder of the same name under "Message Queues" under
		// "Shared Data".
		FolderInterface filed = jms.getParent();
		assertEquals("QM(1)", filed.getName());
		assertEquals("Message Queues", ((Metadata) filed).getParent().getName());
		assertEquals("Shared Data", ((Metadata) ((Metadata) filed).getParent()).getParent().getName());

		ServerComponent future = (ServerComponent) repo.createMetadata("new", "ServerComponent");
		future.setUsageVersion(new UsageVersion(2, 0).encode());
		// An object newer than the wrapper cannot be upgraded and fails with ServiceException.
		assertThrows(ServiceException.class, () -> new OMRJMSQueueManager(future).upgradeFromPreviousVersion());
	}

	@Test
	void websphereQueues() throws Exception {
		OMRWebsphereQueueManager mq = new OMRWebsphereQueueManager(repo, "mq", folder);
		List queues = new ArrayList();
		for (String name : List.of("in", "out")) {
			Root queue = (Root) repo.createMetadata(name, "Transformation");
			queue.setAttribute("TransformRole", "SASMessageQueue");
			queues.add(repo.factoryProcess(queue));
		}
		// Queues are Transformations with the SASMessageQueue role, and getQueues returns them in
		// the order set.
		mq.setQueues(queues);
		List read = mq.getQueues();
		assertEquals(2, read.size());
		assertEquals("out", ((MetadataInterface) read.get(1)).getName());
	}

	@Test
	void creationThatTheRepositoryRefusesIsThrown() {
		// Every call on this repository throws ServiceException, so creating any wrapper on it
		// fails.
		RepositoryInterface refusing = (RepositoryInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {OMIRepositoryInterface.class}, (proxy, method, args) -> {
					throw new ServiceException("The repository is read-only.");
				});
		// Creation fails with a runtime exception that keeps the repository's message.
		assertEquals("The repository is read-only.",
				assertThrows(RuntimeException.class, () -> new OMRLocation(refusing, "loc", null)).getMessage());
		assertEquals("The repository is read-only.",
				assertThrows(RuntimeException.class, () -> new OMRPrototypeProperty(refusing, "width", null)).getMessage());
	}

	@Test
	void prototypePropertyOwner() throws Exception {
		OMRPrototypeProperty property = new OMRPrototypeProperty(repo, "width", folder);
		// A new prototype property has no owner until one is set through a wrapped Prototype.
		assertNull(property.getOwningPrototype());
		PrototypeInterface prototype = (PrototypeInterface) repo.factoryProcess(repo.createMetadata("Chart", "Prototype"));
		property.setOwningPrototype(prototype);
		assertEquals("Chart", property.getOwningPrototype().getName());
		assertEquals("PrototypeProperty", property.getType());
	}

	@Test
	void proxyIsSetAndReadAsAUri() throws Exception {
		OMRProxy proxy = new OMRProxy(repo, "proxy", folder);
		// setURI splits the URI into scheme, host, port and path, and getURI prints it back.
		proxy.setURI("https://proxy:8443/p");
		assertEquals("https://proxy:8443/p", proxy.getURI());
		assertEquals("https", proxy.getScheme());
		assertEquals("/p", proxy.getPath());
		assertEquals(8443, proxy.getPort());
		assertEquals("proxy", proxy.getHost());
		proxy.setURI("http://proxy/q");
		// With no port given, http reads as 80 and https as 443.
		assertEquals(80, proxy.getPort());
		assertEquals("http://proxy/q", proxy.getURI());
		proxy.setURI("https://proxy/q");
		assertEquals(443, proxy.getPort());

		// Only http and https are accepted, ports above 65535 are refused, and text without a
		// scheme is refused.
		assertEquals("The proxy URI must use http or https.",
				assertThrows(ServiceException.class, () -> proxy.setURI("ftp://proxy/")).getMessage());
		assertEquals("The port of the proxy URI must be at most 65535.",
				assertThrows(ServiceException.class, () -> proxy.setURI("http://proxy:70000/")).getMessage());
		assertEquals("The proxy URI has no scheme.",
				assertThrows(ServiceException.class, () -> proxy.setURI("proxy/x")).getMessage());
		// After the refused values the last accepted URI is still in place.
		assertEquals("https://proxy/q", proxy.getURI());
	}

	@Test
	void uniqueNamesInTheServerAndItsRepositories() throws Exception {
		OMRTableServer table = new OMRTableServer(repo, "T1", folder);
		OMRRepository project = (OMRRepository) server.getRepositories(false).get(1);
		// T2 lives in the Project repository and is filed in no folder.
		new OMRTableServer(project, "T2", null);
		for (UniqueNameValidator validator : List.of(UniqueNameValidator.getServerNameValidator(),
				UniqueNameValidator.getRepositoryNameValidator())) {
			// Both validators reject T1 and also T2, although T2 sits in the other repository, and
			// accept the unused T3.
			assertFalse(validator.validateName(table, "T1"));
			assertFalse(validator.validateName(table, "T2"));
			assertTrue(validator.validateName(table, "T3"));
		}
		md.createRepository("Later").createObject("T4", "ServerComponent"); // after the server listed its repositories
		// The server validator still finds T4, so it does not depend on the repository list read
		// when the server was made.
		assertFalse(UniqueNameValidator.getServerNameValidator().validateName(table, "T4"));
		OMRLogicalGridServer grid = new OMRLogicalGridServer(repo, "grid", folder);
		// The server name validator refuses to judge a logical grid server and throws
		// ServiceException instead of answering.
		assertThrows(ServiceException.class, () -> UniqueNameValidator.getServerNameValidator().validateName(grid, "x"));
	}
}
