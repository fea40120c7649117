package com.ralnoro.services;

import java.io.Serializable;

/**
 * An empty marker interface for service attributes.
 */
public interface ServiceAttributeInterface extends Serializable { }
