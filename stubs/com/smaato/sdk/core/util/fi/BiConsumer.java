// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.BiConsumer: functional interface BiConsumer; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
