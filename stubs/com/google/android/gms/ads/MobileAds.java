// Stand-in for com.google.android.gms.ads.MobileAds from the unserved Google Mobile Ads SDK:
// initialising does nothing, as no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
