// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastScenarioResourceData: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
}
