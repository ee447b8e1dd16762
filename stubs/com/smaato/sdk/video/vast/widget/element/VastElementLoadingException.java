// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementLoadingException; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends VastElementException {
    public VastElementLoadingException(String message) {
        super(message);
    }
}
