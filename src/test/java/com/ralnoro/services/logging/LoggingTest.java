/*
 * Exercises the logging service end to end. Loggers are fetched by context name, with or without a
 * session, and write through file, console, socket and ARM outputs. The tests read the files back
 * to check level filtering, the session key and user name held under Logger4j2.MDC_KEY, message
 * counting, the monitor thread, loggers served over RMI, and cleanup when a session ends. Loggers
 * are shared per context name across the service, so each test uses its own names to keep levels
 * and outputs apart. The Log4j root level stays at ERROR throughout, and several assertions rely
 * on that.
 */
package com.ralnoro.services.logging;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.arm.log4jappender.ArmAppender2;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingTest {

	static {
		// Set in the static initializer so it is in place before any test exports a remote object,
		// which keeps RMI stubs on localhost.
		System.setProperty("java.rmi.server.hostname", "localhost");
	}

	/**
	 * Prints the level, then in brackets the value under Logger4j2.MDC_KEY, then the message. The
	 * tests expect that value as the session key, a space and the user name, for example "S-1 "
	 * when there is no user.
	 */
	private static final String PATTERN = "%p [%X{" + Logger4j2.MDC_KEY + "}] %m%n";

	@TempDir
	Path dir;

	private static LoggerInterface logger(String context) {
		return LoggingService2.getService().getLogger(context);
	}

	private static String read(Path file) throws Exception {
		// A file that no output has created yet reads as empty, so a contains check fails instead
		// of throwing.
		return Files.exists(file) ? Files.readString(file) : "";
	}

	@Test
	void logsAtEachLevelWithContextInfo() throws Exception {
		UserContext user = new UserContext("alice", null);
		LoggerInterface log = LoggingService2.getService().getLogger("test.l1", user.getSessionContext());
		// The same context name and session give back the same logger instance.
		assertSame(log, LoggingService2.getService().getLogger("test.l1", user.getSessionContext()));
		Path file = dir.resolve("l1.log");
		log.addFileOutput(file.toString(), PATTERN);
		log.setPriority(LoggerInterface.DEBUG);
		log.debug("d");
		log.info("i");
		log.warn("w");
		log.error("e", new IllegalStateException("boom"));
		log.fatal("f");
		String key = user.getSessionContext().getEntityKey();
		String text = read(file);
		for (String line : List.of("DEBUG [" + key + " alice] d", "INFO [" + key + " alice] i", "WARN [" + key + " alice] w",
				"ERROR [" + key + " alice] e", "FATAL [" + key + " alice] f")) {
			assertTrue(text.contains(line), line);
		}
		assertTrue(text.contains("boom"));

		LoggerInterface other = logger("test.l1other");
		Path otherFile = dir.resolve("other.log");
		other.addFileOutput(otherFile.toString(), PATTERN);
		other.setPriority(LoggerInterface.INFO);
		// The second argument names another context, so the message goes only to that context's
		// outputs, yet it still carries this logger's session key and user.
		log.warn("to the other", "test.l1other");
		assertTrue(read(otherFile).contains("WARN [" + key + " alice] to the other"));
		assertFalse(read(file).contains("to the other"));
	}

	@Test
	void levelsAndChainingStayWithTheLogger() {
		LoggerInterface parent = logger("test.l2");
		parent.setPriority(LoggerInterface.ERROR);
		LoggerInterface child = logger("test.l2.child");
		child.setPriority(LoggerInterface.WARN);
		assertEquals(LoggerInterface.WARN, child.getPriority());
		assertEquals(LoggerInterface.ERROR, parent.getPriority());
		// Setting levels on named loggers leaves the Log4j root level at ERROR.
		assertEquals(Level.ERROR, LogManager.getRootLogger().getLevel());
		assertTrue(child.isLevelEnabled(LoggerInterface.WARN));
		assertFalse(child.isLevelEnabled(LoggerInterface.INFO));
		assertFalse(child.isInfoEnabled());
		// With a context name given, the check uses that context's level, ERROR for the parent,
		// rather than the child's WARN. So ERROR passes there and DEBUG fails.
		assertTrue(child.isLevelEnabled(LoggerInterface.ERROR, "test.l2"));
		assertFalse(child.isDebugEnabled("test.l2"));

		// Writing back the value just read must leave it unchanged, so getPriority and setPriority
		// use the same level codes.
		child.setPriority(child.getPriority());
		assertEquals(LoggerInterface.WARN, child.getPriority());

		child.setChained(false);
		assertFalse(child.isChained());
		assertTrue(parent.isChained());
		// A context whose chaining was never set reports true, and turning chaining off on the
		// child leaves the parent chained.
		assertTrue(logger("test.l2.unset").isChained());
	}

	@Test
	void outputsAreAddedAndRemoved() throws Exception {
		LoggerInterface log = logger("test.l3");
		log.setPriority(LoggerInterface.INFO);
		log.addConsoleOutput(LoggerInterface.SYSTEM_OUT);
		log.addConsoleOutput(LoggerInterface.SYSTEM_ERR, PATTERN);
		log.removeConsoleOutput(LoggerInterface.SYSTEM_OUT);
		log.removeConsoleOutput(LoggerInterface.SYSTEM_ERR);

		Path file = dir.resolve("l3.log");
		log.addFileOutput(file.toString());
		log.info("to the file");
		// After removal, later messages no longer reach the file, but the text already written
		// stays.
		log.removeFileOutput(file.toString());
		log.info("after removal");
		assertTrue(read(file).contains("to the file"));
		assertFalse(read(file).contains("after removal"));

		log.addArmOutput();
		log.info("arm record");
		log.removeArmOutput();
		log.info("no arm record");
		// ArmAppender2 keeps its records in one static list, so the check only looks for the text
		// anywhere in it.
		assertTrue(ArmAppender2.getRecords().stream().anyMatch(r -> r.contains("arm record")));
		assertFalse(ArmAppender2.getRecords().stream().anyMatch(r -> r.contains("no arm record")));

		// Port 0 takes any free port. The message is logged before accept is called, and this
		// works because the backlog of 5 holds the appender's pending connection until the server
		// accepts it.
		try (ServerSocket server = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())) {
			int port = server.getLocalPort();
			log.addSocketOutput("localhost", port);
			log.info("plain socket message");
			try (Socket s = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				// With no pattern given, the line only has to contain the message. With "%p %m%n"
				// below, it must match exactly.
				assertTrue(in.readLine().contains("plain socket message"));
			}
			log.removeSocketOutput("localhost", port);
		}
		try (ServerSocket server = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())) {
			int port = server.getLocalPort();
			log.addSocketOutput("localhost", port, "%p %m%n");
			log.warn("patterned socket message");
			try (Socket s = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				assertEquals("WARN patterned socket message", in.readLine());
			}
			log.removeSocketOutput("localhost", port);
		}

		Path all = dir.resolve("all.log");
		log.addFileOutput(all.toString());
		logger("test.l3.child").removeAllOutputs(); // no config of its own: the parent keeps its output
		log.info("before removeAll");
		// Only this call stops the parent's file output, so the next message must not reach the
		// file.
		log.removeAllOutputs();
		log.info("after removeAll");
		assertTrue(read(all).contains("before removeAll"));
		assertFalse(read(all).contains("after removeAll"));
	}

	@Test
	void messagesAreCountedAndMonitored() throws Exception {
		LoggerInterface log = logger("test.l4");
		log.setPriority(LoggerInterface.WARN);
		logger("test.l4.named").setPriority(LoggerInterface.DEBUG);
		// The finally block turns counting off again, so a failing assertion cannot leave it on
		// for later tests.
		log.setMessageCounting(true);
		try {
			log.warn("counted");
			log.info("suppressed");
			log.debug("named context", "test.l4.named");
			assertTrue(log.isMessageCounting());
			// Only this test counts; the debug message counts by the named context's level.
			assertEquals("Messages logged/suppressed: debug=1/0 info=0/1 warn=1/0 error=0/0 fatal=0/0 other=0/0",
					log.getMessageCount().toString());
		} finally {
			log.setMessageCounting(false);
		}

		// The monitor thread reports through the logger named after the logging package, so that
		// logger gets a message-only file output.
		LoggerInterface own = logger("com.ralnoro.services.logging");
		Path file = dir.resolve("monitor.log");
		own.addFileOutput(file.toString(), "%m%n");
		own.setPriority(LoggerInterface.INFO);
		MessageCount watched = new MessageCount();
		// Passing true counts the error as logged, which gives "error=1/0" in the report.
		watched.incrementCount(LoggerInterface.ERROR, true);
		MonitorThread monitor = new MonitorThread(1, watched);
		monitor.start();
		// Polls every 100 ms for at most 5 seconds until a report shows up, then interrupts the
		// monitor thread to end it.
		long end = System.currentTimeMillis() + 5000;
		while (!read(file).contains("error=1/0") && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		monitor.interrupt();
		own.removeFileOutput(file.toString());
		assertTrue(read(file).contains("error=1/0"));
	}

	/** A session whose root context lives in another JVM, handing out the given logger. */
	private static SessionContextInterface foreignSession(LoggerInterface sessionLogger) {
		// The root key differs from any local session's key, and there is no user, so the MDC
		// value prints as "S-1 " with an empty name.
		return new SessionContextInterface() {
			public String getEntityKey() {
				return "S-1";
			}

			public UserContextInterface getUserContext() {
				return null;
			}

			public String getRootSessionContextEntityKey() {
				return "another JVM";
			}

			public LoggerInterface getLogger() {
				return sessionLogger;
			}

			public void addContextStateChangedListener(String name, RemoteSessionContextStateChangedListener l) {
			}

			public void destroy() {
			}
		};
	}

	@Test
	void remoteLoggerServesClientsAndSessionsForward() throws Exception {
		UserContext owner = new UserContext("owner", null);
		LoggerInterface served = owner.getSessionContext().getLogger();
		assertInstanceOf(LoggerWrapper2.class, served);
		// Repeated calls return wrappers that compare equal, though not necessarily the same
		// instance.
		assertEquals(served, owner.getSessionContext().getLogger());

		Path file = dir.resolve("remote.log");
		served.addFileOutput(file.toString(), "%p %c %m%n");
		served.setPriority(LoggerInterface.INFO);
		served.info("over rmi");
		// %c prints the logger's name, here the session context class, not a test context.
		assertTrue(read(file).contains("INFO com.ralnoro.services.session.SessionContext over rmi"));

		// The server logs a forwarded message under the client's context, with the server's context info.
		Path clientFile = dir.resolve("client.log");
		logger("test.l5.client").addFileOutput(clientFile.toString(), PATTERN);
		logger("test.l5.client").setPriority(LoggerInterface.INFO);
		// The message is written twice to the client file: once locally with the foreign session's
		// info, and once through the served logger with the owner's key and name.
		LoggerInterface clientSide = LoggingService2.getService().getLogger("test.l5.client", foreignSession(served));
		clientSide.warn("forwarded");
		String ownerKey = owner.getSessionContext().getEntityKey();
		assertTrue(read(clientFile).contains("WARN [S-1 ] forwarded"));
		assertTrue(read(clientFile).contains("WARN [" + ownerKey + " owner] forwarded"));

		RemoteLogger4j2 direct = new RemoteLogger4j2("test.l5.direct");
		direct.removeAllOutputs(); // no config of its own: the root keeps its output
		// The root logger must still have appenders after the removal.
		assertFalse(((LoggerContext) LogManager.getContext(false)).getConfiguration().getRootLogger().getAppenders().isEmpty());
		direct.setPriority(LoggerInterface.WARN);
		assertEquals(LoggerInterface.WARN, direct.getPriority());
		assertEquals(Level.ERROR, LogManager.getRootLogger().getLevel());
		// Wrappers around two stubs of the same remote object compare equal. A wrapper around a
		// different remote logger does not.
		LoggerWrapper2 wrapper = new LoggerWrapper2((RemoteLoggerInterface) RemoteObject.toStub(direct));
		assertEquals(wrapper, new LoggerWrapper2((RemoteLoggerInterface) RemoteObject.toStub(direct)));
		assertNotEquals(wrapper, served);
		// Destroying the owner's session leaves this separately created remote logger alive, and
		// only destroyInternal ends it.
		owner.getSessionContext().destroy();
		assertFalse(direct.isDestroyed());
		direct.destroyInternal();
		assertTrue(direct.isDestroyed());
	}

	@Test
	void endingASessionRemovesAndDestroysItsLoggers() throws Exception {
		UserContext user = new UserContext("bob", null);
		SessionContextInterface session = user.getSessionContext();
		Logger4j2 log = (Logger4j2) LoggingService2.getService().getLogger("test.l6", session);
		List<String> seen = new ArrayList<>();
		session.addContextStateChangedListener("other", e -> seen.add(e.getName() + ":" + e.getStateChange()));
		// Destroying the session marks its logger destroyed and calls the listener once with
		// DESTROYED. It also drops the logger from the service, so the same name and session later
		// yield a new instance.
		session.destroy();
		assertTrue(log.isDestroyed());
		assertEquals(List.of("other:" + SessionContextStateChangedEvent.DESTROYED), seen);
		assertNotSame(log, LoggingService2.getService().getLogger("test.l6", session));
	}

	@Test
	void listModelsShowTheConfiguration() {
		LoggingServiceInitObject2 init = new LoggingServiceInitObject2();
		Context root = new Context("root");
		init.getContexts().add(root);
		init.getContexts().add(new Context("com.acme"));
		init.getOutputs().add("console");
		Renderer renderer = new Renderer("com.acme.Order", "com.acme.OrderRenderer");
		init.getRenderers().add(renderer);

		// An index past the end returns null instead of throwing, and the output list model lists
		// the init object's outputs.
		ContextListModel2 contexts = new ContextListModel2(init);
		assertEquals(2, contexts.getSize());
		assertSame(root, contexts.getContext(0));
		assertNull(contexts.getContext(2));
		assertEquals("root", contexts.getElementAt(0).toString());
		assertEquals(List.of("console"), Collections.list(contexts.getOutputListModel().elements()));

		RendererListModel2 renderers = new RendererListModel2(init);
		assertSame(renderer, renderers.getRenderer(0));
		// A negative index also gives null. A null init object is rejected when the model is
		// built.
		assertNull(renderers.getRenderer(-1));
		assertThrows(IllegalArgumentException.class, () -> new ContextListModel2(null));
	}

	@Test
	void intCodesMapToLevels() {
		assertEquals(Level.DEBUG, LoggingService2.convertIntToLevel(LoggerInterface.DEBUG));
		assertEquals(Level.INFO, LoggingService2.convertIntToLevel(LoggerInterface.INFO));
		assertEquals(Level.WARN, LoggingService2.convertIntToLevel(LoggerInterface.WARN));
		assertEquals(Level.ERROR, LoggingService2.convertIntToLevel(LoggerInterface.ERROR));
		assertEquals(Level.FATAL, LoggingService2.convertIntToLevel(LoggerInterface.FATAL));
		// A code that matches no level maps to INFO.
		assertEquals(Level.INFO, LoggingService2.convertIntToLevel(25000));
	}
}
