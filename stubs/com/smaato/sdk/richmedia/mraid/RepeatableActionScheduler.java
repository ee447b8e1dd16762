// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler: schedule and its action class a; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {
    // Action class of the scheduler; this$0 is the scheduler.
    public static class a {
        public RepeatableActionScheduler this$0;
    }

    public void schedule() {
    }
}
