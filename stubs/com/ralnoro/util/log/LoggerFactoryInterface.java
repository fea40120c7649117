// Stand-in for the maker's logging facade: makes a logger for a name.
package com.ralnoro.util.log;

public interface LoggerFactoryInterface {

	CommonLoggerInterface makeNewLoggerInstance(String name);
}
