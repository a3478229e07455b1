/* Stand-in for the ad service's listener, which is not rebuilt here: the callbacks the app overrides. */
package com.google.android.gms.ads;

/**
 * It lacks the SDK's other callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
