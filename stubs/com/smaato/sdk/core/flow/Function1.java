// Stand-in for the Smaato SDK's com.smaato.sdk.core.flow.Function1: the flow Function1 interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T t);
}
