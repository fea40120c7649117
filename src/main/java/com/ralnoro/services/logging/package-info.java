/**
 * Puts the CodeSet and SASScope annotations on the whole logging package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
