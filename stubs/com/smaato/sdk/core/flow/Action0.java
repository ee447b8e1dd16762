// Stand-in for the Smaato SDK's com.smaato.sdk.core.flow.Action0: the flow Action0 interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
