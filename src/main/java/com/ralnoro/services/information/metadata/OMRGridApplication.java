package com.ralnoro.services.information.metadata;

/**
 * A set of grid options for an application.
 */
public class OMRGridApplication {
}
