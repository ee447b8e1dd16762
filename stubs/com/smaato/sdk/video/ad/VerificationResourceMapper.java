// Stand-in for the Smaato SDK's com.smaato.sdk.video.ad.VerificationResourceMapper: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public class VerificationResourceMapper {
    public static void a(HashMap map, Verification verification, JavaScriptResource resource) {
    }
}
