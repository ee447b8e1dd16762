// Stand-in for Facebook Audience Network's Ad: a loaded (or loading) ad.
package com.facebook.ads;

public interface Ad {
}
