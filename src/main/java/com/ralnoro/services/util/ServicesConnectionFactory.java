package com.ralnoro.services.util;

import com.ralnoro.services.connection.ConnectionFactory;

/**
 * The connection factory ServicesConnectionFactoryManager makes.
 */
public class ServicesConnectionFactory extends ConnectionFactory implements ServicesConnectionFactoryInterface {
}
