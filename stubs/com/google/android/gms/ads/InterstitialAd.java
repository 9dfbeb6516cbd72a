// Stand-in for com.google.android.gms.ads.InterstitialAd from the unserved Google Mobile Ads SDK: a
// full-screen ad that never loads, so isLoaded() and isLoading() stay false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
