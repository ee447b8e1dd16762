// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.bridge.ErrorListener: the MRAID bridge ErrorListener interface (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

public interface ErrorListener {
}
