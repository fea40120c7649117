package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * The MyDocumentsInterface interface represents the location in the repository
 * where items related to the user are stored.
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MyDocumentsInterface extends FolderInterface
{

}
