// Stand-in for the maker's logging facade: a component that takes the logger factory to log through.
package com.ralnoro.util.log;

public interface ComponentLogFactoryInterface {

	void setLoggerFactory(LoggerFactoryInterface factory);
}
