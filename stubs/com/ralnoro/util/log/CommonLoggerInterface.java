// Stand-in for the maker's logging facade: a logger.
package com.ralnoro.util.log;

public interface CommonLoggerInterface {

	/** Logs the message followed by its detail, at debug level. */
	void debug(String message, String detail);
}
