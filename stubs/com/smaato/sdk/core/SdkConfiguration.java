// Stand-in for the Smaato SDK's com.smaato.sdk.core.SdkConfiguration: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
