package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Object interface for DATA step batch servers.
 *
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface DataStepBatchServerInterface extends ServerComponentInterface
{
  /* No additional methods */
}
