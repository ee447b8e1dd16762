// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.InAppBiddingException: InAppBiddingException and its InApBiddingError enum; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

public class InAppBiddingException extends Exception {
    public enum InApBiddingError {
        INVALID_JSON
    }

    public final InApBiddingError error;

    public InAppBiddingException(InApBiddingError error, Exception cause) {
        super(cause);
        this.error = error;
    }
}
