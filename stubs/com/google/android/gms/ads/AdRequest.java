// Stand-in for com.google.android.gms.ads.AdRequest from the unserved Google Mobile Ads SDK: an ad
// request built by its Builder; it carries nothing, as no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
