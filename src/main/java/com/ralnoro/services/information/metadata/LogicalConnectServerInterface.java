package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The LogicalConnectServerInterface identifies a Connect server in a metadata
 * repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface LogicalConnectServerInterface
    extends LogicalServerInterface
{

}
