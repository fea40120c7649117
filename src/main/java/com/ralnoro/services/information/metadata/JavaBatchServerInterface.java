package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The JavaBatchServerInterface metadata object represents a Java batch server.
 * Its metadata is communicated through the ServerComponent base type.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface JavaBatchServerInterface extends ServerComponentInterface {

}
