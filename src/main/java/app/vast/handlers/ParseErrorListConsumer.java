/*
 * Collects results into a caller-supplied List through the Consumer interface. Depending on the
 * final selector, accept() appends a ParseError, String, VastBeacon or untyped object, appends
 * every element of a List, or passes the list with a value to a static method of a parser class.
 * The selector is set once in the constructor, so each instance carries one fixed action, and the
 * caller reads the outcome from its own list afterwards.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ParseErrorListConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    public final List list;

    /**
     * Selectors outside 0 to 28 are not rejected; they run the default branch, which appends value
     * as a ParseError.
     */
    public ParseErrorListConsumer(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    /**
     * Every branch except case 2 casts value first, so a value of the wrong type throws
     * ClassCastException with the list unchanged.
     */
    @Override
    public final void accept(Object value) {
        List list = this.list;
        switch (this.selector) {
            case 0:
                list.add((ParseError) value);
                return;
            case 1:
                AdSystemParser.a(list, (Exception) value);
                return;
            case 2:
                // This is the one branch with no cast, so an object of any type is appended.
                list.add(value);
                return;
            case 3:
                list.add((ParseError) value);
                return;
            case 4:
                list.add((ParseError) value);
                return;
            case 5:
                list.addAll((List) value);
                return;
            case 6:
                list.add((ParseError) value);
                return;
            case 7:
                list.addAll((List) value);
                return;
            case 8:
                list.add((ParseError) value);
                return;
            case 9:
                list.add((String) value);
                return;
            case 10:
                IconParser.a(list, (Exception) value);
                return;
            case 11:
                list.addAll((List) value);
                return;
            case 12:
                InLineParser.j(list, (Exception) value);
                return;
            case 13:
                list.addAll((List) value);
                return;
            case 14:
                list.addAll((List) value);
                return;
            case 15:
                list.addAll((List) value);
                return;
            case 16:
                list.add((ParseError) value);
                return;
            case 17:
                list.add((ParseError) value);
                return;
            case 18:
                list.add((ParseError) value);
                return;
            case 19:
                list.add((ParseError) value);
                return;
            case 20:
                list.add((ParseError) value);
                return;
            case 21:
                // The arguments run in the reverse order of the other static calls, value first
                // and list second, and value must be a String here rather than an Exception.
                VastTreeParser.c((String) value, list);
                return;
            case 22:
                list.add((VastBeacon) value);
                return;
            case 23:
                list.addAll((List) value);
                return;
            case 24:
                list.add((String) value);
                return;
            case 25:
                ViewableImpressionParser.c(list, (Exception) value);
                return;
            case 26:
                list.add((VastBeacon) value);
                return;
            case 27:
                WrapperParser.g(list, (Exception) value);
                return;
            case 28:
                WrapperParser.h(list, (Exception) value);
                return;
            default:
                list.add((ParseError) value);
                return;
        }
    }
}
