// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.Predicate: functional interface Predicate; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
