package com.ralnoro.services.util;

/**
 * A connection factory of the services.
 */
public interface ServicesConnectionFactoryInterface {
}
