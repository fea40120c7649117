package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * This enumeration contains a description of the type of value of a DPTypeProperty
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public enum PropertyValueType {STRING, INT, BOOLEAN, DOUBLE}
