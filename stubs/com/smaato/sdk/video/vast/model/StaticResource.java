// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.StaticResource: the VAST StaticResource model (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
}
