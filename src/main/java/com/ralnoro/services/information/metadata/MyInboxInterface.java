package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The MyInboxInterface interface represents the user's inbox folder in the
 * repository.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MyInboxInterface extends FolderInterface
{

}
