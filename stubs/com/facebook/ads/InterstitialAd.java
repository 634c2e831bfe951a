package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (the service is not rebuilt here): nothing is
 * fetched, no ad ever loads and nothing is shown.
 */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
