/*
 * Exercises the util package's helpers against exact results and exact exception messages, so
 * changing a message text or an output format fails a test here. The encryption, URI, date and
 * stream tests are plain input-to-output checks. The two timer tests both work on the instance
 * from UniTimer.getInstance(), so they cancel what they schedule, and they use latches with
 * five-second limits instead of fixed sleeps wherever they can. The wait-policy and property tests
 * set JVM system properties, which stay set for the rest of the run.
 */
package com.ralnoro.services.util;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.services.ServiceException;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void encryptionRoundTripsAndHex() {
		// The space and the non-ASCII ö make the round trip cover more than plain ASCII letters.
		String secret = "pa55 wörd";
		String enc = Encryption.encrypt(secret);
		// No exact ciphertext is pinned, only that it differs from the input and decrypts back to
		// it.
		assertNotEquals(secret, enc);
		assertEquals(secret, Encryption.decrypt(enc));
		assertEquals(secret, Encryption.safeDecrypt(Encryption.safeEncrypt(secret)));

		// Covers zero padding (0 and 15 give 00 and 0F) and bytes above 0x7F, which are negative
		// in Java and must print as AB and FF, not sign-extended.
		byte[] bytes = {0, 15, 16, (byte) 0xAB, (byte) 0xFF};
		String hex = Encryption.convertByteArrayToHexString(bytes);
		// Expects two upper-case digits per byte with no separators.
		assertEquals("000F10ABFF", hex);
		assertArrayEquals(bytes, Encryption.convertHexStringToByteArray(hex));
		// Parsing must also accept lower-case digits, though the output above is upper case.
		assertArrayEquals(bytes, Encryption.convertHexStringToByteArray(hex.toLowerCase()));
		// Position 1 is the high nibble and 0 the low one, so 0xAB gives A at 1 and B at 0.
		assertEquals('A', Encryption.getByteAsHexChar(0xAB, 1));
		assertEquals('B', Encryption.getByteAsHexChar(0xAB, 0));
	}

	@Test
	void uriPrefixesAndSegments() {
		// The explicit port 80 on the prefix still matches the URL with no port, and what follows
		// /a/b comes back as /c.
		assertEquals("/c", URIUtil.url1StartsWithUrl2("http://127.0.0.1/a/b/c", "http://127.0.0.1:80/a/b"));
		// Equal URLs give the empty string, not null, so a full match differs from no match.
		assertEquals("", URIUtil.url1StartsWithUrl2("http://127.0.0.1/a", "http://127.0.0.1/a"));
		// A prefix must end at a segment boundary, so /ab does not start with /a.
		assertNull(URIUtil.url1StartsWithUrl2("http://127.0.0.1/ab", "http://127.0.0.1/a"));
		// A different scheme gives null even with the same host and path.
		assertNull(URIUtil.url1StartsWithUrl2("http://127.0.0.1/a/b", "dav://127.0.0.1/a"));
		// Two scheme-less URIs compare by path alone.
		assertEquals("/b", URIUtil.url1StartsWithUrl2("/a/b", "/a"));
		assertEquals("/x/y", URIUtil.url1StartsWithUrl2("omi://127.0.0.1/x/y", "omi://127.0.0.1/z"));

		// Joins with exactly one slash, whether the slash comes from the base or from the segment.
		assertEquals("/a/b", URIUtil.addSegment("/a", "/b"));
		assertEquals("/a/b", URIUtil.addSegment("/a/", "b"));
		// Only the slashes at the stripped end go, so the trailing slash of a/ stays.
		assertEquals("a/", URIUtil.stripLeadingSlashes("///a/"));
		assertEquals("a", URIUtil.stripTrailingSlashes("a//"));
	}

	@Test
	void sasDateTimeConvertsBothWays() {
		// UTC keeps any local-zone offset out of these fixed numbers.
		TimeZone utc = TimeZone.getTimeZone("UTC");
		// Zero milliseconds maps to 315619200 seconds, and one more day adds 86400 on this side
		// and 86400000 on the Java side, so the conversion is a fixed offset plus seconds against
		// milliseconds.
		assertEquals(315619200.0, DateUtil.javaDateToSASDateTime(0L, utc));
		assertEquals(0L, DateUtil.SASDateTimeToJavaDate(315619200.0, utc));
		assertEquals(86400000L, DateUtil.SASDateTimeToJavaDate(315619200.0 + 86400, utc));
	}

	@Test
	void readsStreamsAndResources() throws Exception {
		// sample.txt must sit next to UtilTest on the test class path, and its trailing newline is
		// returned as is.
		assertEquals("hello resource\n", IOUtil.getStringFromResource(UtilTest.class, "sample.txt"));
		// Java's UTF_16 encoder writes a byte-order mark, so this checks that the named charset
		// reads it and decodes ä.
		assertEquals("äb", IOUtil.getStringUsingEncoding(
				new ByteArrayInputStream("äb".getBytes(StandardCharsets.UTF_16)), "UTF-16"));
		// The ASCII text decodes the same under any common default charset.
		assertEquals("plain", IOUtil.getString(new ByteArrayInputStream("plain".getBytes())));

		ServiceException missing = assertThrows(ServiceException.class,
				() -> IOUtil.getStringFromResourceUsingEncoding(UtilTest.class, "nothing.txt", "UTF-8"));
		// A missing resource is reported as a ServiceException naming the resource.
		assertEquals("The resource nothing.txt could not be found.", missing.getMessage());
		ServiceException nullStream = assertThrows(ServiceException.class,
				() -> IOUtil.getStringUsingEncoding(null, "UTF-8"));
		assertEquals("The input stream is null.", nullStream.getMessage());
	}

	@Test
	void timerRunsSchedulesAndCancels() throws Exception {
		UniTimer timer = UniTimer.getInstance();
		CountDownLatch ran = new CountDownLatch(3);
		// First run after 10 ms, then every 20 ms; the latch of 3 needs at least three runs within
		// five seconds.
		timer.schedule(task(ran::countDown), 10L, 20L);
		assertTrue(ran.await(5, TimeUnit.SECONDS));

		List<String> order = new ArrayList<>();
		// schedule returns a String id, which cancelTask takes to drop that one task.
		String cancelled = timer.schedule(task(() -> order.add("cancelled")), 200L);
		timer.cancelTask(cancelled);
		// The next schedule comes after cancelAll, showing that the emptied timer still takes and
		// runs new tasks.
		timer.cancelAll();
		CountDownLatch after = new CountDownLatch(1);
		timer.schedule(task(after::countDown), 10L);
		assertTrue(after.await(5, TimeUnit.SECONDS));
		// 300 ms outlasts the cancelled task's 200 ms delay, so an empty list means it never ran.
		Thread.sleep(300);
		assertTrue(order.isEmpty());
		for (int i = 0; i < 30; i++) { // each right after the last ran, while the runner ends or waits
			CountDownLatch next = new CountDownLatch(1);
			timer.schedule(task(next::countDown), 0L);
			assertTrue(next.await(5, TimeUnit.SECONDS));
		}
		for (int round = 0; round < 200; round++) { // two first tasks at once start one runner
			timer.cancelAll();
			// Each round starts from an empty timer so both tasks are first ones. The barrier
			// releases both callers at once, and throwables are collected because an exception on
			// another thread would not fail the test by itself.
			CountDownLatch both = new CountDownLatch(2);
			CyclicBarrier together = new CyclicBarrier(2);
			List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
			List<Thread> callers = new ArrayList<>();
			for (int i = 0; i < 2; i++) {
				Thread caller = new Thread(() -> {
					try {
						together.await();
						timer.schedule(task(both::countDown), 0L);
					} catch (Throwable t) {
						failures.add(t);
					}
				});
				caller.start();
				callers.add(caller);
			}
			// Joining first ensures both schedule calls have returned and any failure is recorded
			// before the checks.
			for (Thread caller : callers) {
				caller.join();
			}
			assertEquals(List.of(), failures);
			assertTrue(both.await(5, TimeUnit.SECONDS));
		}
	}

	@Test
	void timerGoesOnAfterATaskFails() throws Exception {
		UniTimer timer = UniTimer.getInstance();
		// A count of 2 needs the task to run again after its first throw.
		CountDownLatch threw = new CountDownLatch(2);
		String failing = timer.schedule(task(() -> {
			threw.countDown();
			throw new IllegalStateException("boom");
		}), 1L, 20L);
		CountDownLatch pending = new CountDownLatch(1);
		timer.schedule(task(pending::countDown), 50L);
		assertTrue(threw.await(5, TimeUnit.SECONDS)); // the repeating task runs again after it threw
		assertTrue(pending.await(5, TimeUnit.SECONDS)); // and the pending one with no later schedule call
		// Cancelling stops it from throwing every 20 ms while later tasks run on the same timer.
		timer.cancelTask(failing);
		CountDownLatch ran = new CountDownLatch(1);
		// A fresh task still runs, so the timer keeps working after the exception.
		timer.schedule(task(ran::countDown), 10L);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
	}

	/**
	 * Wraps a lambda as the TimerTask that UniTimer.schedule takes.
	 */
	private static TimerTask task(Runnable r) {
		return new TimerTask() {
			public void run() {
				r.run();
			}
		};
	}

	@Test
	void waitPolicyBacksOff() throws Exception {
		WaitPolicy policy = new WaitPolicy(WaitPolicy.TYPE.FINITE, 10, 10, 10, 30, 50L);
		Waiter waiter = new Waiter(policy);
		int sleeps = 0;
		while (waiter.sleep()) {
			sleeps++;
		}
		// Three sleeps adding up to exactly the totalWait of 50 show that waiting stops at the
		// limit and does not go past it.
		assertEquals(3, sleeps);
		assertEquals(50L, waiter.getTotalTimeWaited());
		// A NONE policy returns false on its first sleep call.
		assertFalse(new Waiter(new WaitPolicy(WaitPolicy.TYPE.NONE)).sleep());

		// Values are read from keys made of the prefix, a dot and the setting name; the maximum is
		// left unset here, so it takes MAXIMUM_WAIT_VALUE_N.
		System.setProperty("wt.InitialWait", "2000");
		System.setProperty("wt.TotalWait", "7000");
		WaitPolicy fromProps = WaitPolicy.getDefaultWaitPolicy(WaitPolicy.TYPE.FINITE, "wt");
		assertEquals(2000, fromProps.getInitialWait());
		assertEquals(7000L, fromProps.getTotalWait());
		assertEquals(WaitPolicy.MAXIMUM_WAIT_VALUE_N, fromProps.getMaximumWait());
	}

	@Test
	void waitPolicyRefusesBadValues() {
		// Covers, in turn, a positive initialWait, a maximum not below the minimum, an initialWait
		// between the two and a positive totalWait, each with its exact message.
		assertEquals("The value of initialWait must be a positive integer, not -1.", assertThrows(ServiceException.class,
				() -> new WaitPolicy(WaitPolicy.TYPE.FINITE, -1, 10, 10, 30, 50L)).getMessage());
		assertEquals("The maximum wait 5 is less than the minimum wait 10.", assertThrows(ServiceException.class,
				() -> new WaitPolicy(WaitPolicy.TYPE.FINITE, 10, 10, 10, 5, 50L)).getMessage());
		assertEquals("The initial wait 5 is less than the minimum wait 10.", assertThrows(ServiceException.class,
				() -> new WaitPolicy(WaitPolicy.TYPE.FINITE, 5, 10, 10, 30, 50L)).getMessage());
		assertEquals("The initial wait 40 is greater than the maximum wait 30.", assertThrows(ServiceException.class,
				() -> new WaitPolicy(WaitPolicy.TYPE.FINITE, 40, 10, 10, 30, 50L)).getMessage());
		assertEquals("The value of totalWait must be a positive long integer, not 0.", assertThrows(ServiceException.class,
				() -> new WaitPolicy(WaitPolicy.TYPE.FINITE, 10, 10, 10, 30, 0L)).getMessage());

		System.setProperty("bad.WaitIncrement", "x");
		ServiceException notNumber = assertThrows(ServiceException.class,
				() -> WaitPolicy.getDefaultWaitPolicy(WaitPolicy.TYPE.INFINITE, "bad"));
		// The message names the full property key and the bad value, and the NumberFormatException
		// is kept as the cause.
		assertEquals("The value of bad.WaitIncrement must be an integer, not x.", notNumber.getMessage());
		assertInstanceOf(NumberFormatException.class, notNumber.getCause());
	}

	@Test
	void namespaceRegistryFallsBackToParent() {
		NamespaceRegistry parent = new NamespaceRegistry();
		parent.register("a", "parent-a");
		NamespaceRegistry child = new NamespaceRegistry(parent);
		child.register("b", "child-b");
		// A key the child lacks is looked up in the parent.
		assertEquals("parent-a", child.lookup("a"));
		assertEquals("child-b", child.lookup("b"));
		child.unregister("b");
		// After unregistering, b is in neither registry, and lookup throws instead of returning
		// null.
		assertThrows(IllegalArgumentException.class, () -> child.lookup("b"));
	}

	@Test
	void tokensAndNameValueNodes() {
		Token token = new Token("(", Token.OPEN_PAREN);
		assertEquals(Token.OPEN_PAREN, token.getType());
		assertEquals("(", token.getToken());
		assertEquals("The token type is not valid.",
				assertThrows(IllegalArgumentException.class, () -> new Token("x", 7)).getMessage());

		NameValueNode node = new NameValueNode("Name", NameValueNode.CONTAINS_COMPARATOR, new String[] {"a", "b"});
		assertEquals("Name", node.getName());
		assertEquals(NameValueNode.CONTAINS_COMPARATOR, node.getType());
		assertArrayEquals(new String[] {"a", "b"}, node.getValues());
	}

	@Test
	void callbacksReachTheirListeners() {
		Callback callback = new Callback();
		callback.addListener("one");
		callback.addListener("two");
		callback.removeListener("one");
		Iterator<?> it = callback.getListeners();
		// Removing one leaves only two, so the iterator yields exactly that one.
		assertEquals("two", it.next());
		assertFalse(it.hasNext());

		ExceptionCallback source = new ExceptionCallback();
		List<Object> got = new ArrayList<>();
		// The listener receives the exception and then the ExceptionCallback that sent it.
		ExceptionListenerInterface listener = (e, src) -> { got.add(e); got.add(src); };
		source.addExceptionListener(listener);
		Exception failure = new Exception("failed");
		source.sendException(failure);
		assertEquals(List.of(failure, source), got);
		source.removeExceptionListener(listener);
		source.sendException(new Exception("unheard"));
		// After removal the listener hears nothing, so got keeps its two entries.
		assertEquals(2, got.size());
	}

	@Test
	void getPropertyActionReadsOrDefaults() {
		System.setProperty("gpa.test", "value");
		assertEquals("value", new GetPropertyAction("gpa.test").run());
		assertEquals("fallback", new GetPropertyAction("gpa.absent", "fallback").run());
		// An empty key gives the default, though System.getProperty itself throws
		// IllegalArgumentException for an empty key.
		assertEquals("fallback", new GetPropertyAction("", "fallback").run());
	}
}
