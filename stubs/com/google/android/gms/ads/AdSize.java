// Stand-in for com.google.android.gms.ads.AdSize from the unserved Google Mobile Ads SDK: the banner
// size constant the app passes to AdView.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
