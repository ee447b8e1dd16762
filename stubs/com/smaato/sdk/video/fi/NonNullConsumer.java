// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.NonNullConsumer: the video NonNullConsumer interface; only the members the carried Smaato code calls.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
