package com.ralnoro.services.connection;

/**
 * The base of the services' logger factories.
 */
public class LoggerFactory {
}
