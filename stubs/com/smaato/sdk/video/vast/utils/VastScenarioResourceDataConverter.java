// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.utils;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

public class VastScenarioResourceDataConverter {
    public String getUriFromResources(VastScenarioResourceData resourceData, int width, int height) {
        return null;
    }
}
