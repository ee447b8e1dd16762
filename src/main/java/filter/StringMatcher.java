/*
 * Matches a String against fixed text, exactly for mode 0 and ignoring case for any other mode.
 */
package filter;

import com.smaato.sdk.core.util.fi.Predicate;

public final class StringMatcher implements Predicate {
    public final int mode;
    public final String expected;

    public StringMatcher(String expected, int mode) {
        this.mode = mode;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object x) {
        switch (mode) {
            case 0:
                // Expected "Abc" rejects "abc" here but accepts it in any other mode.
                return expected.equals((String) x);
            default:
                return expected.equalsIgnoreCase((String) x);
        }
    }
}
