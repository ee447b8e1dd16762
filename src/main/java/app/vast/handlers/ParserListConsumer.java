/*
 * Feeds values into a caller-owned List through the Consumer interface, with the constructor's
 * final selector fixing one of thirty actions per instance. Most actions cast value to ParseError,
 * String, StaticResource or VastBeacon and append it, or append every element of a List. The rest
 * take a caught Exception and pass it, together with the list, to a static method of a parser
 * class or to ParseErrors.addParseError.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;

import java.util.List;

import parsing.ParseErrors;

public final class ParserListConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * Kept by reference, so the additions made by accept() appear in the caller's list.
     */
    public final List list;

    /**
     * No bounds check is made: selector 29 or -1 both take the default branch and expect a
     * VastBeacon.
     */
    public ParserListConsumer(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    /**
     * The cast comes before the list call in every branch, so a value of the wrong type throws
     * ClassCastException and nothing is added.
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
                // Unlike the other Exception branches, this one calls the shared ParseErrors
                // helper with a message and field label written in place, instead of a parser
                // class's static method.
                ParseErrors.addParseError("Unable to parse Advertiser name value", (Exception) value, "Advertiser", list);
                return;
            case 3:
                list.addAll((List) value);
                return;
            case 4:
                CompanionParser.k(list, (Exception) value);
                return;
            case 5:
                list.add((ParseError) value);
                return;
            case 6:
                list.add((ParseError) value);
                return;
            case 7:
                list.addAll((List) value);
                return;
            case 8:
                list.add((StaticResource) value);
                return;
            case 9:
                list.add((ParseError) value);
                return;
            case 10:
                list.add((ParseError) value);
                return;
            case 11:
                list.addAll((List) value);
                return;
            case 12:
                list.add((ParseError) value);
                return;
            case 13:
                list.add((ParseError) value);
                return;
            case 14:
                list.add((String) value);
                return;
            case 15:
                list.addAll((List) value);
                return;
            case 16:
                InLineParser.c(list, (Exception) value);
                return;
            case 17:
                InLineParser.k(list, (Exception) value);
                return;
            case 18:
                list.addAll((List) value);
                return;
            case 19:
                list.add((ParseError) value);
                return;
            case 20:
                list.add((ParseError) value);
                return;
            case 21:
                list.addAll((List) value);
                return;
            case 22:
                list.add((ParseError) value);
                return;
            case 23:
                list.add((ParseError) value);
                return;
            case 24:
                MediaFileParser.c(list, (Exception) value);
                return;
            case 25:
                list.add((ParseError) value);
                return;
            case 26:
                UniversalAdIdParser.a(list, (Exception) value);
                return;
            case 27:
                list.add((String) value);
                return;
            case 28:
                list.addAll((List) value);
                return;
            default:
                list.add((VastBeacon) value);
                return;
        }
    }
}
