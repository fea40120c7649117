/*
 * Tests the service core against real discovery services: service lifecycle and registration,
 * discovery services built by the factory and how lookups cross between parent and child, and the
 * configuration document's null check. It also covers permissions, exception constructors and JAAS
 * option lookup. Several tests share DiscoveryService.defaultInstance, so each test that registers
 * an EchoService there destroys it before finishing.
 */
package com.ralnoro.services;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceFactory;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.AutoConnectException;
import com.ralnoro.services.util.JAASUtil;
import java.security.AllPermission;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class ServiceCoreTest {

	/** A service as a caller builds one on AbstractService. */
	public static class EchoService extends AbstractService {
		public EchoService(DiscoveryServiceInterface ds) {
			super(ds);
		}
	}

	/**
	 * Every lookup here uses a template of one class, so a service is found by its own class.
	 */
	private static ServiceTemplate templateOf(Class<?> type) {
		return new ServiceTemplate(new Class[] {type}, null);
	}

	@Test
	void serviceLifecycleRegistersAndUnregisters() throws Exception {
		DiscoveryServiceInterface ds = DiscoveryService.defaultInstance();
		EchoService service = new EchoService(ds);
		ServiceConfiguration config = new ServiceConfiguration();
		// The test expects configuring alone to move the service to RUNNING and register it with
		// ds.
		service.configure(config);
		assertEquals(ServiceState.RUNNING.getCode(), service.getServiceState());
		assertNotNull(service.getEntityKey());
		assertSame(service, ds.findService(templateOf(EchoService.class)));

		service.destroy();
		assertNotEquals(ServiceState.RUNNING.getCode(), service.getServiceState());
		// After destroy, the lookup throws ServiceNotAvailableException rather than returning
		// null.
		assertThrows(ServiceNotAvailableException.class, () -> ds.findService(templateOf(EchoService.class)));
	}

	@Test
	void factoryMakesWorkingDiscoveryServices() throws Exception {
		DiscoveryServiceFactory factory = new DiscoveryServiceFactory();
		DiscoveryServiceInterface parent = DiscoveryService.defaultInstance();
		DiscoveryServiceInterface child = (DiscoveryServiceInterface) factory.getService(new ServiceConfiguration(), parent);
		// A factory-made discovery service is already RUNNING without any configure call.
		assertEquals(ServiceState.RUNNING.getCode(), child.getServiceState());

		// A null parent gives a standalone discovery service.
		DiscoveryServiceInterface standalone = DiscoveryServiceFactory.createService(new ServiceConfiguration(), null);
		EchoService service = new EchoService(standalone);
		service.configure(new ServiceConfiguration());
		assertSame(service, standalone.findService(templateOf(EchoService.class)));
		// A service registered in the standalone service is not visible from the default instance.
		assertThrows(ServiceNotAvailableException.class, () -> parent.findService(templateOf(EchoService.class)));

		ServiceProfile profile = factory.getServiceProfile();
		assertEquals("Discovery Service", profile.getServiceDisplayName());
		assertTrue(profile.getServiceDisplayDescription().startsWith("Finds the services"));
	}

	@Test
	void findServiceAsksTheExistingDiscoveryServiceAndNamesAMissingTemplate() throws Exception {
		DiscoveryServiceInterface parent = DiscoveryService.defaultInstance();
		EchoService service = new EchoService(parent);
		service.configure(new ServiceConfiguration());
		DiscoveryServiceInterface child = DiscoveryServiceFactory.createService(new ServiceConfiguration(), parent);
		// The child finds a service registered in its parent, so lookups go upward, and the child
		// is itself registered in the parent under its own class.
		assertSame(service, child.findService(templateOf(EchoService.class)));
		assertSame(child, parent.findService(templateOf(child.getClass())));
		service.destroy();

		ServiceTemplate missing = templateOf(Runnable.class);
		ServiceNotAvailableException e = assertThrows(ServiceNotAvailableException.class, () -> child.findService(missing));
		// The message is the fixed text, a colon and a space, then the template's toString, which
		// names the template's class.
		assertEquals("The requested service is not available.: " + missing, e.getMessage());
		assertTrue(e.getMessage().contains("java.lang.Runnable"));
		child.destroy();
	}

	@Test
	void configDocumentRefusesANullName() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		// The document is valid but empty, so the null name alone makes the constructor fail.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new ServiceConfigDocument(null, doc));
		assertEquals("The configuration name must not be null.", e.getMessage());
	}

	@Test
	void servicePermissions() {
		ServicePermission destroy = new ServicePermission(ServicePermission.PERMISSION_DESTROY);
		ServicePermission all = new ServicePermission("*");
		// The wildcard implies a named permission but not the reverse, and a ServicePermission
		// does not imply AllPermission.
		assertTrue(all.implies(destroy));
		assertFalse(destroy.implies(all));
		assertFalse(destroy.implies(new AllPermission()));
	}

	@Test
	void exceptionsCarryMessageCauseAndDefault() {
		String fallback = "A service error occurred.";
		Throwable cause = new IllegalStateException("root");
		List<Supplier<ServiceException>> defaults = List.of(ServiceException::new, InitializationException::new,
				ParseException::new, QuiesceException::new, AutoConnectException::new);
		for (Supplier<ServiceException> made : defaults) {
			// Every no-argument constructor listed falls back to the same generic message;
			// ServiceNotAvailableException, checked next, has its own.
			assertEquals(fallback, made.get().getMessage());
		}
		assertEquals("The requested service is not available.", new ServiceNotAvailableException().getMessage());

		List<Function<String, ServiceException>> withMessage = List.of(ServiceException::new, InitializationException::new,
				ParseException::new, QuiesceException::new, IllegalServiceStateException::new,
				ServiceConfigurationException::new, ServiceNotAvailableException::new, AutoConnectException::new);
		for (Function<String, ServiceException> made : withMessage) {
			assertEquals("msg", made.apply("msg").getMessage());
		}
		List<BiFunction<Throwable, String, ServiceException>> withCause = List.of(ServiceException::new,
				InitializationException::new, ParseException::new, IllegalServiceStateException::new,
				ServiceConfigurationException::new, ServiceNotAvailableException::new);
		for (BiFunction<Throwable, String, ServiceException> made : withCause) {
			// The two-argument constructors take the cause first and the message second.
			ServiceException e = made.apply(cause, "msg");
			assertEquals("msg", e.getMessage());
			assertSame(cause, e.getCause());
		}
		// Throwable(Throwable) would make the message "java.lang.IllegalStateException: root", but
		// a cause-only ServiceException keeps the generic message.
		assertEquals(fallback, new ServiceException(cause).getMessage());
		assertSame(cause, new ServiceConfigurationException(cause).getCause());
	}

	@Test
	void jaasOptionsComeFromTheEnvironment() {
		// A stand-alone JAAS login configuration with entries only for App; any other name gets
		// null, as for a missing entry.
		Configuration login = new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				if (!"App".equals(name)) {
					return null;
				}
				return new AppConfigurationEntry[] {
						new AppConfigurationEntry("a.Module", AppConfigurationEntry.LoginModuleControlFlag.REQUIRED,
								Map.of("flag", Boolean.TRUE)),
						new AppConfigurationEntry("b.Module", AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
								Map.of("host", "localhost", "flag", "second"))};
			}
		};
		// Environment carries the login configuration that JAASUtil reads options from.
		Environment env = new Environment(login);
		assertEquals("localhost", JAASUtil.getJAASOption(env, "App", "host"));
		// flag appears in both entries, and the String value from b.Module is returned rather than
		// the Boolean from a.Module.
		assertEquals("second", JAASUtil.getJAASOption(env, "App", "flag"));
		// An option in no entry, or an application with no entries, gives null rather than an
		// exception.
		assertNull(JAASUtil.getJAASOption(env, "App", "port"));
		assertNull(JAASUtil.getJAASOption(env, "Other", "host"));
	}
}
