// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves. No ad service is
// here: a request carries nothing and no ad ever arrives.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
