// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.BiFunction: functional interface BiFunction; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.fi;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
