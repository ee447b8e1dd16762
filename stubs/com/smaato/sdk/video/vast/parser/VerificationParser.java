// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.VerificationParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.List;

public class VerificationParser {
    public static void b(List list, Exception exception) {
    }

    public static void g(List list, Exception exception) {
    }

    public static void c(Verification.Builder builder, List list, ParseResult result) {
    }

    public static void d(List first, List second, ParseResult result) {
    }
}
