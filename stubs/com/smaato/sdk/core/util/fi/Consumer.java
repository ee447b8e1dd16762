// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.Consumer: functional interface Consumer; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
