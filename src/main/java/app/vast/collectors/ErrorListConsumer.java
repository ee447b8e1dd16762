/*
 * Adapts one List to the Consumer interface, so that a value given to accept() is either stored in
 * that list or handed, together with the list, to a static method of another class. The int
 * selector passed to the constructor is final, so each instance performs the same one of thirty
 * actions for its whole life. The caller keeps its own reference to the list and reads back what
 * accept() put there, so the list is state shared between the caller and this consumer.
 */
package app.vast.collectors;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ErrorListConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * The caller's list itself, not a copy; every branch of accept() either writes into it or
     * passes it on.
     */
    public final List list;

    /**
     * No check is made on selector; values outside 0 to 28, negative ones included, fall through
     * to the default branch of accept().
     */
    public ErrorListConsumer(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    /**
     * Casts value to the type the selected branch expects, so a mismatched value fails with
     * ClassCastException before the list is touched, while a null value passes any cast. For
     * example, selector 7 with a Companion appends it, while selector 40 reaches the default and
     * needs a List, all of whose elements are appended.
     */
    @Override
    public final void accept(Object value) {
        List list = this.list;
        switch (this.selector) {
            case 0:
                // Cases 0, 1, 6, 11, 16 and 20 to 22 do not add to the list here; they give the
                // list and the cast value to the named static method.
                DiOMLayer.a(list, (DiRegistry) value);
                return;
            case 1:
                MraidInteractor.j(list, (MraidInteractor.Callback) value);
                return;
            case 2:
                list.addAll((List) value);
                return;
            case 3:
                list.add((ParseError) value);
                return;
            case 4:
                list.addAll((List) value);
                return;
            case 5:
                list.add((ParseError) value);
                return;
            case 6:
                CategoryParser.a(list, (Exception) value);
                return;
            case 7:
                list.add((Companion) value);
                return;
            case 8:
                list.add((String) value);
                return;
            case 9:
                list.add((ParseError) value);
                return;
            case 10:
                list.add((ParseError) value);
                return;
            case 11:
                CompanionParser.i(list, (Exception) value);
                return;
            case 12:
                list.addAll((List) value);
                return;
            case 13:
                list.addAll((List) value);
                return;
            case 14:
                list.add((ParseError) value);
                return;
            case 15:
                list.add((VastBeacon) value);
                return;
            case 16:
                IconClicksParser.d(list, (Exception) value);
                return;
            case 17:
                list.add((ParseError) value);
                return;
            case 18:
                list.add((ParseError) value);
                return;
            case 19:
                list.addAll((List) value);
                return;
            case 20:
                IconParser.e(list, (Exception) value);
                return;
            case 21:
                IconParser.f(list, (Exception) value);
                return;
            case 22:
                InLineParser.n(list, (Exception) value);
                return;
            case 23:
                list.add((String) value);
                return;
            case 24:
                list.addAll((List) value);
                return;
            case 25:
                list.addAll((List) value);
                return;
            case 26:
                list.add((ParseError) value);
                return;
            case 27:
                list.add((ParseError) value);
                return;
            case 28:
                list.add((ParseError) value);
                return;
            default:
                list.addAll((List) value);
                return;
        }
    }
}
