// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.config.Configuration: the UB Configuration (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub.config;

public class Configuration {
}
