// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastEvent: the VastEvent enum; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
}
