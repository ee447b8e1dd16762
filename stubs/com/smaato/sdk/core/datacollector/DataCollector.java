// Stand-in for the Smaato SDK's com.smaato.sdk.core.datacollector.DataCollector: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
