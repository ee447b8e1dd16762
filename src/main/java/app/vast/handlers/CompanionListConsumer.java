/*
 * Wraps a List as a Consumer whose accept() either appends the value it receives or forwards the
 * list, together with a caught Exception, to a static method of one of the VAST parser classes.
 * The final selector given at construction fixes which of the thirty behaviours runs, so a
 * separate instance is needed for each behaviour. The list belongs to the caller, so whatever is
 * gathered through this consumer appears directly in the caller's collection.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class CompanionListConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * Shared with whoever built this consumer; accept() changes its contents but never replaces
     * the reference.
     */
    public final List list;

    /**
     * Any int is accepted; 0 to 28 have their own branches, and every other value runs the
     * default, which appends all elements of a List.
     */
    public CompanionListConsumer(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    /**
     * Each branch casts value before calling the list, so passing an Exception where a ParseError
     * is expected throws ClassCastException and leaves the list unchanged.
     */
    @Override
    public final void accept(Object value) {
        List list = this.list;
        switch (this.selector) {
            case 0:
                list.add((ParseError) value);
                return;
            case 1:
                list.addAll((List) value);
                return;
            case 2:
                list.add((ParseError) value);
                return;
            case 3:
                // The Exception branches (3, 6, 7, 9, 11, 12, 15, 17 to 19, 23, 25 and 26) hand
                // the list to a parser method instead of adding to it here, so what ends up in the
                // list depends on that method.
                CompanionParser.b(list, (Exception) value);
                return;
            case 4:
                list.add((ParseError) value);
                return;
            case 5:
                list.add((ParseError) value);
                return;
            case 6:
                CompanionParser.d(list, (Exception) value);
                return;
            case 7:
                CompanionParser.a(list, (Exception) value);
                return;
            case 8:
                list.addAll((List) value);
                return;
            case 9:
                CreativeParser.a(list, (Exception) value);
                return;
            case 10:
                list.addAll((List) value);
                return;
            case 11:
                ExtensionParser.b(list, (Exception) value);
                return;
            case 12:
                IconClicksParser.c(list, (Exception) value);
                return;
            case 13:
                list.add((ParseError) value);
                return;
            case 14:
                list.add((ParseError) value);
                return;
            case 15:
                IconParser.d(list, (Exception) value);
                return;
            case 16:
                list.addAll((List) value);
                return;
            case 17:
                JavaScriptResourceParser.a(list, (Exception) value);
                return;
            case 18:
                LinearParser.h(list, (Exception) value);
                return;
            case 19:
                LinearParser.e(list, (Exception) value);
                return;
            case 20:
                list.add((ParseError) value);
                return;
            case 21:
                list.add((ParseError) value);
                return;
            case 22:
                list.add((ParseError) value);
                return;
            case 23:
                StaticResourceParser.b(list, (Exception) value);
                return;
            case 24:
                list.add((ParseError) value);
                return;
            case 25:
                VastTreeParser.d(list, (Exception) value);
                return;
            case 26:
                VerificationParser.b(list, (Exception) value);
                return;
            case 27:
                list.add((ParseError) value);
                return;
            case 28:
                // Case 28 and the default perform the same addAll, so selector 28 and, for
                // example, selector 29 behave identically.
                list.addAll((List) value);
                return;
            default:
                list.addAll((List) value);
                return;
        }
    }
}
