package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The LogicalDataStepBatchServerInteface identifies a DataStepBatch server in a
 * metadata repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalDataStepBatchServerInteface
    extends LogicalServerInterface
{

}
