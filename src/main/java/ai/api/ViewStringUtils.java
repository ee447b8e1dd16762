/*
 * Gathers stateless static helpers that build strings, either by concatenation or by appending to
 * a caller's StringBuilder, and hand the result to other calls, to Log or to a KeyValueStore.
 * Other helpers translate small integer codes into names, View visibilities and fixed numbers. The
 * visibility helpers form a round trip: getViewState reads a View into a state code through
 * mapVisibilityToState, visibilityName labels that code, and applyVisibilityChange applies a code
 * back to a View with FragmentManager verbose logging. Helpers that take a StringBuilder mutate it
 * in place, so the caller's builder keeps the appended text afterwards.
 */
package ai.api;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import store.KeyValueStore;

import com.applovin.exoplayer2.h.a0_2;
import com.applovin.exoplayer2.l.q_2;
import com.applovin.impl.sdk.y_2;

import java.util.HashMap;

public final class ViewStringUtils {
    /**
     * Concatenation runs before the call, so prefix "count=" with value 5 is passed as "count=5",
     * and a null prefix becomes the text "null".
     */
    public static void logKeyValue(String prefix, int value, String tag) {
        q_2.c(tag, prefix + value);
    }

    /**
     * The object's b method receives the tag and both strings already joined, and a null logger
     * throws a NullPointerException.
     */
    public static void putJoined(String first, String second, y_2 logger, String tag) {
        logger.b(tag, first + second);
    }

    public static void logJoined(String first, String second, String tag) {
        q_2.c(tag, first + second);
    }

    /**
     * The debug message is the builder's whole content, including anything appended before this
     * call.
     */
    public static void appendAndLogDebug(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }

    /**
     * Both parts are appended in order, and the store receives the full builder text, not only the
     * two new parts.
     */
    public static void appendAndPut(StringBuilder builder, String first, String second, KeyValueStore store, String key) {
        builder.append(first);
        builder.append(second);
        store.put(key, builder.toString());
    }

    /**
     * States map as follows: 1 removes the view from its parent, 2 sets VISIBLE, 3 sets GONE and 4
     * sets INVISIBLE, which inverts the codes from mapVisibilityToState. Values above 4 return
     * with no change, and a state of 0 throws a NullPointerException.
     */
    public static final void applyVisibilityChange(int finalState, View view) {
        if (finalState != 0) {
            // Shifting down by one lets the chain test 0 to 3, so finalState 3 gives stateIndex 2
            // and takes the GONE branch.
            int stateIndex = finalState - 1;
            if (stateIndex != 0) {
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex == 3) {
                            // Level 2 is Log.VERBOSE, so the message string is built only when
                            // verbose FragmentManager logging is enabled.
                            if (FragmentManager.isLoggingEnabled(2)) {
                                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                            }
                            view.setVisibility(4);
                            return;
                        }
                        return;
                    }
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(8);
                    return;
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            // A view with no parent is left as it is, so removal does nothing for a detached view.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * View.VISIBLE (0) maps to 2, INVISIBLE (4) to 4 and GONE (8) to 3, and any other value throws
     * IllegalArgumentException with the value in the message.
     */
    public static int mapVisibilityToState(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException(concatWithInt("Unknown visibility ", visibility));
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    /**
     * A view that is VISIBLE but fully transparent (alpha 0) counts as state 4, the same as
     * INVISIBLE, and every other view goes through mapVisibilityToState.
     */
    public static int getViewState(View view) {
        return (view.getAlpha() != 0.0f || view.getVisibility() != 0) ? mapVisibilityToState(view.getVisibility()) : 4;
    }

    /**
     * The product is divided with truncation toward zero before the offset is added, so (7, 3, 2,
     * 1) gives 21 / 2 = 10, plus 1, for 11. A divisor of 0 throws ArithmeticException, and a
     * product too large for an int wraps before the division.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Returns the builder's full text after the label is appended, not the label alone.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    /**
     * mapVisibilityToState uses this for its error message, so ("Unknown visibility ", 5) yields
     * "Unknown visibility 5".
     */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatWithLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The fragment is rendered through its toString, and a null fragment becomes the text "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    /**
     * The parts are joined left to right, and any null argument appears as "null".
     */
    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The char is appended as one character, not as its numeric code.
     */
    public static StringBuilder newBuilderFromChar(char character) {
        StringBuilder builder = new StringBuilder();
        builder.append(character);
        return builder;
    }

    /**
     * Both entries are written in order before a new empty builder is returned, and the returned
     * builder does not depend on the store.
     */
    public static StringBuilder putTwoAndNewBuilder(KeyValueStore store, String key1, String value1, String key2, String value2) {
        store.put(key1, value1);
        store.put(key2, value2);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderFromString(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder newBuilderFromStringIntString(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The parts go in argument order, so ("w=", 3, ",h=", 4, "") gives "w=3,h=4".
     */
    public static StringBuilder newBuilderFromFiveParts(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    public static StringBuilder newBuilderFromThreeStrings(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * Only a value of 0 throws, and any other value returns with no effect.
     */
    public static void checkParameterNotNull(int value, String paramName) {
        if (value == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = NullChecks.class.getName();
            // Skip to the checker's frames, then past them to find the calling method.
            int index = 0;
            while (!stackTrace[index].getClassName().equals(name)) {
                index++;
            }
            while (stackTrace[index].getClassName().equals(name)) {
                index++;
            }
            // The caller named in the message is the first frame after the run of NullChecks
            // frames.
            StackTraceElement stackTraceElement = stackTrace[index];
            // The message comes from a0_2.a over the listed parts, with paramName appended to the
            // builder that a0_2.a returns.
            NullPointerException nullPointerException = new NullPointerException(a0_2.a("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(paramName).toString());
            NullChecks.sanitizeStackTrace(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The ints are autoboxed to Integer for the raw map, and a repeated key keeps the value that
     * was put last.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * The sum is multiplied last, so (2, 3, 4, 5) gives (6 + 4) * 5 = 50, and overflow wraps
     * silently.
     */
    public static int computeScaledProduct(int value, int multiplier, int addend, int factor) {
        return ((value * multiplier) + addend) * factor;
    }

    /**
     * Codes 1 to 10 map to fixed names and 11 maps to "UNKNOWN", while any other code throws a
     * NullPointerException.
     */
    public static String osTypeName(int osType) {
        if (osType == 1) {
            return "AIX";
        }
        if (osType == 2) {
            return "HPUX";
        }
        if (osType == 3) {
            return "OS400";
        }
        if (osType == 4) {
            return "LINUX";
        }
        if (osType == 5) {
            return "OSX";
        }
        if (osType == 6) {
            return "FREEBSD";
        }
        if (osType == 7) {
            return "OPENBSD";
        }
        if (osType == 8) {
            return "NETBSD";
        }
        if (osType == 9) {
            return "SUNOS";
        }
        if (osType == 10) {
            return "WINDOWS";
        }
        if (osType != 11) {
            throw null;
        }
        return "UNKNOWN";
    }

    /**
     * Codes 1, 2 and 3 give "NONE", "ADDING" and "REMOVING", and any other code gives the string
     * "null", not a null reference.
     */
    public static String changeTypeName(int type) {
        return type != 1 ? type != 2 ? type != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * Labels the codes used by applyVisibilityChange and getViewState as 1 REMOVED, 2 VISIBLE, 3
     * GONE and 4 INVISIBLE, and anything else as the string "null".
     */
    public static String visibilityName(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    /**
     * Reorders three codes, with 1 becoming 3, 2 becoming 1 and 3 becoming 2, and other input
     * throws a NullPointerException.
     */
    public static int mapStateToCode(int state) {
        if (state == 1) {
            return 3;
        }
        if (state != 2) {
            if (state != 3) {
                throw null;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Sizes 1, 2 and 3 give 96, 384 and -1, and other input throws a NullPointerException.
     */
    public static int getDensityPx(int size) {
        if (size == 1) {
            return 96;
        }
        if (size != 2) {
            if (size == 3) {
                return -1;
            }
            throw null;
        }
        return 384;
    }

    /**
     * Matches getDensityPx except that size 2 gives 512 instead of 384.
     */
    public static int getDensityPxLarge(int size) {
        if (size == 1) {
            return 96;
        }
        if (size != 2) {
            if (size == 3) {
                return -1;
            }
            throw null;
        }
        return 512;
    }

    /**
     * The value is shifted by start, scaled, then offset, so (5, 2, 0.5, 1) gives 3 * 0.5 + 1 =
     * 2.5.
     */
    public static float interpolateValue(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }
}
