package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Interface for Oracle server components.
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface OracleServerInterface
        extends ServerComponentInterface {
}
