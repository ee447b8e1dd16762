/*
 * Runnable whose taskType chooses the action: 0 calls NativeSomaAdRequest.b(), and any other value
 * does nothing.
 */
package app.tasks;

import com.smaato.sdk.nativead.model.NativeSomaAdRequest;

public final class NativeAdInitTask implements Runnable {
    public final int taskType;

    public NativeAdInitTask(int kind) {
        taskType = kind;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                NativeSomaAdRequest.b();
                return;
            default:
                return;
        }
    }
}
