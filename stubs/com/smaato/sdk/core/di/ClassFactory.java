// Stand-in for the Smaato SDK's com.smaato.sdk.core.di.ClassFactory: the ClassFactory interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
