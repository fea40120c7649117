// Stand-in for the maker's logging facade: the loggers by name, made by the given factory or,
// without one, over log4j2.
package com.ralnoro.util.log;

import java.util.HashMap;
import java.util.Map;
import org.apache.logging.log4j.LogManager;

public final class LoggerRepository2 {

	private static final Map<String, CommonLoggerInterface> LOGGERS = new HashMap<>();

	private LoggerRepository2() {
	}

	public static synchronized CommonLoggerInterface getLogger(String name, LoggerFactoryInterface factory) {
		return LOGGERS.computeIfAbsent(name, n -> factory != null ? factory.makeNewLoggerInstance(n)
				: (message, detail) -> LogManager.getLogger(n).debug("{} {}", message, detail));
	}
}
