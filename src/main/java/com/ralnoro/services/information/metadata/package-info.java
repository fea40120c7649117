/**
 * Applies the code set and scope annotations to every type in this package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
