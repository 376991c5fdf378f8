// Stand-in for the AdMob SDK's AdListener: callbacks for banner and native ad loads; all empty
// by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
