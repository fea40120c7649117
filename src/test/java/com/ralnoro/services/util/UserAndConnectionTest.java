/*
 * Checks NewUserWrapper, which runs UserService.newUser under a time limit. It also checks that
 * ServicesLoggerFactory and ServicesConnectionFactoryManager take their Environment from whichever
 * UserService is configured with the default discovery service. The slow service shows two things:
 * a call that runs past the timeout is interrupted and reported as an InterruptedException whose
 * cause is the service's own exception, and an interrupt from outside ends a wait that has no time
 * limit.
 */
package com.ralnoro.services.util;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserService;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import org.junit.jupiter.api.Test;

class UserAndConnectionTest {

	/** A user service that answers only when interrupted, as a remote call cut off by a timeout does. */
	static class SlowUserService extends UserService {
		/**
		 * Lets a helper thread wait until newUser has really started before it interrupts the
		 * call.
		 */
		final CountDownLatch entered = new CountDownLatch(1);

		SlowUserService() {
			super(null);
		}

		@Override
		public UserContextInterface newUser(String uid, String password, String domain) throws ServiceException {
			entered.countDown();
			try {
				// Sleeps far past any timeout used here, so only an interrupt ends it, and the
				// interrupt becomes a ServiceException.
				Thread.sleep(60000);
				return null;
			} catch (InterruptedException e) {
				throw new ServiceException(e, "interrupted");
			}
		}
	}

	@Test
	void newUserWrapperMakesUserContexts() throws Exception {
		UserService users = new UserService(null);
		UserContextInterface user = NewUserWrapper.createWrapper("alice", "pw", "corp").invoke(users, 5000);
		assertEquals("alice", user.getName());
		assertSame(user, user.getSessionContext().getUserContext());

		// The two-argument form makes a user whose name joins both arguments with a slash.
		assertEquals("web/app", NewUserWrapper.createWrapper("web", "app").invoke(users, 5000).getName());
		// A timeout of 0 means no limit, the same value that makes the interrupt test wait until
		// it is interrupted. A negative timeout is rejected below.
		assertEquals("bob", NewUserWrapper.createWrapper("bob", "pw", "corp", "web", "app").invoke(users, 0).getName());
		UserContext admin = (UserContext) user;
		// The forms that take an existing UserContext still name the new user by the given id.
		assertEquals("carol", NewUserWrapper.createWrapper(admin, "carol", "pw", "corp").invoke(users, 5000).getName());
		assertEquals("dave",
				NewUserWrapper.createWrapper(admin, "dave", "pw", "corp", "web", "app").invoke(users, 5000).getName());

		// The empty-id failure reaches the caller as the service's own
		// UserInitializationException, not wrapped.
		assertEquals("A user context needs a user id.", assertThrows(UserInitializationException.class,
				() -> NewUserWrapper.createWrapper("", "pw", "corp").invoke(users, 5000)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> NewUserWrapper.createWrapper("a", "pw", "c").invoke(users, -1));
	}

	@Test
	void slowUserServiceTimesOut() {
		InterruptedException e = assertThrows(InterruptedException.class,
				() -> NewUserWrapper.createWrapper("eve", "pw", "corp").invoke(new SlowUserService(), 100));
		assertEquals("Creating the user context timed out.", e.getMessage());
		assertInstanceOf(ServiceException.class, e.getCause());
		// After the timeout, the caller's interrupt flag is not left set.
		assertFalse(Thread.currentThread().isInterrupted());
	}

	@Test
	void interruptEndsAWaitingInvoke() throws Exception {
		SlowUserService slow = new SlowUserService();
		NewUserWrapper wrapper = NewUserWrapper.createWrapper("eve", "pw", "corp");
		// The helper waits up to 5 seconds for newUser to begin, then interrupts through the
		// wrapper rather than through the calling thread.
		Thread interrupter = new Thread(() -> {
			try {
				slow.entered.await(5, TimeUnit.SECONDS);
				wrapper.interrupt();
			} catch (InterruptedException ignored) {
				// ends the helper
			}
		});
		interrupter.start();
		InterruptedException e = assertThrows(InterruptedException.class, () -> wrapper.invoke(slow, 0));
		assertEquals("Creating the user context was interrupted.", e.getMessage());
		interrupter.join();
	}

	@Test
	void environmentComesFromTheRegisteredUserService() throws Exception {
		// With no UserService configured, there is no environment to find.
		assertNull(new ServicesLoggerFactory().getEnvironment());

		DiscoveryServiceInterface ds = DiscoveryService.defaultInstance();
		Environment env = new Environment(new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return null;
			}
		});
		ServiceConfiguration config = new ServiceConfiguration();
		config.setEnvironment(env);
		UserService users = new UserService(ds);
		// Configuring the service makes its environment visible to the factories, and destroy
		// withdraws it again, as the null check after the finally block shows.
		users.configure(config);
		try {
			assertSame(env, new ServicesLoggerFactory().getEnvironment());

			ServicesConnectionFactoryManager manager = new ServicesConnectionFactoryManager();
			ServicesConnectionFactoryInterface first =
					manager.getServicesFactory(new ConnectionFactoryConfiguration(Map.of("host", "localhost")));
			// Equal configuration values return the same cached factory, and a different host gets
			// a new one.
			assertSame(first, manager.getServicesFactory(new ConnectionFactoryConfiguration(Map.of("host", "localhost"))));
			ServicesConnectionFactoryInterface other =
					manager.getServicesFactory(new ConnectionFactoryConfiguration(Map.of("host", "127.0.0.1")));
			assertNotSame(first, other);
			assertSame(env, ((ServicesConnectionFactory) first).getEnvironment());
		} finally {
			users.destroy();
		}
		assertNull(new ServicesLoggerFactory().getEnvironment());

		// The one-element array lets the anonymous subclass read a flag the test flips later.
		boolean[] gone = {false}; // a stub whose service has stopped answering
		UserService dying = new UserService(ds) {
			@Override
			public short getServiceState() throws RemoteException {
				if (gone[0]) {
					throw new RemoteException("The service is gone.");
				}
				return super.getServiceState();
			}
		};
		dying.configure(config);
		assertSame(env, new ServicesLoggerFactory().getEnvironment());
		dying.destroy();
		// From here on, state queries on the destroyed service throw RemoteException. The
		// restarted service's environment must still be found, so a registration whose
		// getServiceState fails does not block the lookup.
		gone[0] = true;
		Environment restartedEnv = new Environment(null);
		ServiceConfiguration restartedConfig = new ServiceConfiguration();
		restartedConfig.setEnvironment(restartedEnv);
		UserService restarted = new UserService(ds);
		restarted.configure(restartedConfig);
		try {
			assertSame(restartedEnv, new ServicesLoggerFactory().getEnvironment());
		} finally {
			restarted.destroy();
		}
	}
}
