// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.config.ConfigurationProvider: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub.config;

public class ConfigurationProvider {
    public static void a(ConfigurationProvider provider, String publisherId, Configuration configuration) {
    }
}
