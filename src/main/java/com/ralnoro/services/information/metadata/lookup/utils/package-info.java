/**
 * Annotates the lookup utils package with the "sas.platform" code set and "ALL" scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.information.metadata.lookup.utils;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
