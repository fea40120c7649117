/*
 * Finds a String login option for one application name by scanning the environment's login
 * configuration entries, returning null when none is found.
 */
package com.ralnoro.services.util;

import com.ralnoro.services.deployment.Environment;

import java.util.List;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

public class JAASUtil {
    public static String getJAASOption(Environment environment,
                                 String loginConfigAppName, String optionName) {
        List<AppConfigurationEntry> entries =
                environment.getAppConfigurationEntry(loginConfigAppName);
        if (entries == null) return null;
        // Entries are checked in list order, so the first String value wins; a non-String value
        // under the option name is skipped.
        for (AppConfigurationEntry entry : entries) {
            Map<String, ?> map = entry.getOptions();
            Object o = map.get(optionName);
            if (o != null && o instanceof String) {
                return (String) o;
            }
        }
        return null;
    }
}
