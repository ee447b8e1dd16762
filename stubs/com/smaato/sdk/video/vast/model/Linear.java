// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Linear: the VAST Linear model and its Builder (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
    }
}
