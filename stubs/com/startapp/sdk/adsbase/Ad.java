// Stand-in for the Start.io SDK's Ad: base of the loadable ads, passed to the listeners.
package com.startapp.sdk.adsbase;

public class Ad {
    protected Ad() {
    }
}
