/*
 * Routes a value into a caller's List through the Consumer interface. Depending on the final
 * selector fixed at construction, it appends a List's elements or a ParseError, or it hands an
 * Exception with the list to a static method of the verification, video-click, viewable-impression
 * or wrapper parser class.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ParserErrorConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    public final List list;

    public ParserErrorConsumer(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final void accept(Object value) {
        List list = this.list;
        switch (this.selector) {
            case 0:
                list.addAll((List) value);
                return;
            case 1:
                VerificationParser.g(list, (Exception) value);
                return;
            case 2:
                VideoClicksParser.e(list, (Exception) value);
                return;
            case 3:
                ViewableImpressionParser.d(list, (Exception) value);
                return;
            case 4:
                list.addAll((List) value);
                return;
            case 5:
                list.add((ParseError) value);
                return;
            // Any selector other than 0 to 5, negative ones included, lands here, so value must
            // then be an Exception or the cast throws ClassCastException.
            default:
                WrapperParser.d(list, (Exception) value);
                return;
        }
    }
}
