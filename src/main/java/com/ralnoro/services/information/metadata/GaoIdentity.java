package com.ralnoro.services.information.metadata;

/**
 * A grid identity of a user.
 */
public class GaoIdentity {
}
