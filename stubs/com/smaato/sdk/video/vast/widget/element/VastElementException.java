// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementException; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
