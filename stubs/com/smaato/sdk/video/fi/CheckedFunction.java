// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.CheckedFunction: the video CheckedFunction interface; only the members the carried Smaato code calls.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T t);
}
