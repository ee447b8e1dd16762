// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastCompanionScenario: size and resource data; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public Float width;
    public Float height;
    public VastScenarioResourceData resourceData;
}
