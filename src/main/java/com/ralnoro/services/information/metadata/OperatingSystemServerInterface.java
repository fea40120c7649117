package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * Interface for operating-system server components.
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface OperatingSystemServerInterface
        extends ServerComponentInterface {
}
