// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public static void j(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }

    public static void e(RewardedAdEventListenerNotifications notifications, EventListener listener) {
    }
}
