/**
 * Tags this package with the sas.platform code set and a SASScope given no value.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.information.search.impl;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
