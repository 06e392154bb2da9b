// Stand-in for Google Mobile Ads' AdListener, which no registry here serves. No ad service is
// here, so no ad loads and onAdLoaded is never called.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
