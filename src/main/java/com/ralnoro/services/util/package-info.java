/**
 * Tags the whole util package with its code-set and scope annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
