package com.ralnoro.services;

/**
 * Base of the configurations of service components.
 */
public abstract class AbstractServiceComponentConfig implements ServiceComponentConfigInterface {
}
