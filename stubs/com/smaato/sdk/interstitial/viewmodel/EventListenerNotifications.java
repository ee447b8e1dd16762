// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications: interstitial EventListenerNotifications (its static lambda bodies); only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void j(EventListenerNotifications notifications, EventListener listener) {
    }

    public static void i(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }

    public static void d(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }
}
