package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * A TableServerInterface represents a SAS Table Server. 
 * It declares no methods beyond those of {@link ServerComponentInterface}.
 * <p></p>
 * 
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface TableServerInterface extends ServerComponentInterface {
	

}
