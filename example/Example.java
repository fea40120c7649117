// An example caller of the library: a user signs in through the user service found by discovery,
// logs to the console, and files a Postgres server with a connection in the metadata server (the
// in-memory stand-in), then finds it again with a filter.

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMRServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.OMRPostgresServer;
import com.ralnoro.services.information.metadata.OMRServerComponent;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingService2;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserService;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.NewUserWrapper;

public class Example {

	public static void main(String[] args) throws Exception {
		// The repository is created on the metadata server before OMRServer is built around it;
		// the foundation repository and root folder used further down come from this wrapper.
		MdServerImpl metadataServer = new MdServerImpl("localhost");
		metadataServer.createRepository("Foundation");
		OMRServer server = new OMRServer(metadataServer);

		DiscoveryServiceInterface discovery = DiscoveryService.defaultInstance();
		// The lookup below asks the same default discovery service the user service was built
		// with, so configure has to run first, since that is where a service built on
		// AbstractRemoteService registers itself.
		UserService userService = new UserService(discovery, server);
		userService.configure(new ServiceConfiguration());
		// The template names only the interface and no attributes, so the first registered service
		// that implements it matches; with no match and no parent to ask, findService throws
		// ServiceNotAvailableException.
		UserServiceInterface users = (UserServiceInterface) discovery.findService(
				new ServiceTemplate(new Class[] {UserServiceInterface.class}, null));
		UserContextInterface user = NewUserWrapper.createWrapper("alice", "secret", "example").invoke(users, 5000);

		LoggerInterface log = LoggingService2.getService().getLogger("example", user.getSessionContext());
		log.addConsoleOutput(LoggerInterface.SYSTEM_OUT, "%p [%X{com.ralnoro.services.logging.contextInfo}] %m%n");
		log.setPriority(LoggerInterface.INFO);
		log.setChained(false);
		log.info("Signed in as " + user.getName());

		// The cast gives access to createMetadata, which returns raw metadata server objects
		// rather than wrappers, hence the casts to TCPIPConnection and Property below.
		OMIRepositoryInterface repository = (OMIRepositoryInterface) server.getFoundationRepository();
		FolderInterface folder = server.getRootFolder().makeSubfolder("Servers");
		OMRPostgresServer postgres = new OMRPostgresServer(repository, "Orders DB", folder);
		postgres.setMachine("localhost");
		TCPIPConnection connection = (TCPIPConnection) repository.createMetadata("Orders connection", "TCPIPConnection");
		Property port = (Property) repository.createMetadata("Port", "Property");
		port.setPropertyName("Port");
		port.setDefaultValue("5432");
		// The connection is then linked on the underlying ServerComponent that getRepositoryEntity
		// returns, not on the wrapper itself.
		connection.getProperties().add(port);
		((ServerComponent) postgres.getRepositoryEntity()).getSourceConnections().add(connection);
		log.info("Created " + postgres.getName() + " (" + postgres.getType() + ") with substitution properties:"
				+ System.lineSeparator() + postgres.getSubstitutionProperties().toString().strip());

		// With no name set, getXMLSelectString writes only the criteria, <XMLSelect
		// Search="*[@Name='Orders DB']"/>, and the search runs it over the ServerComponent type.
		Filter filter = new Filter();
		filter.setType("ServerComponent");
		filter.setFilterComponent(new FilterComponent("Name", Filter.EQUAL, "Orders DB"));
		for (Object found : server.search(filter)) {
			// Results are wrappers: OMRRepository.factoryProcess may pick a subclass of
			// OMRServerComponent by PublicType or ClassIdentifier, so getSimpleName shows which
			// one was chosen.
			OMRServerComponent component = (OMRServerComponent) found;
			log.info("Found " + component.getName() + " as " + component.getClass().getSimpleName() + " in folder "
					+ component.getParent().getName());
		}

		// The session is closed before the user service is destroyed; a service built on
		// AbstractRemoteService also leaves the discovery service in destroy.
		user.getSessionContext().destroy();
		userService.destroy();
	}
}
