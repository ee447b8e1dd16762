// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.exception.MraidException; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException extends Exception {
}
