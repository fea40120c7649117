/**
 * Package annotations assigning the discovery package its code set and scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
