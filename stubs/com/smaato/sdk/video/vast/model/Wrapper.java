// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Wrapper: the VAST Wrapper model and its Builder (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
    }
}
