// Stand-in for the AdMob SDK's MobileAds entry point: initialization is a no-op, and a public
// switch lets a test make every ad load in these stand-ins fail.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /**
     * Test switch, false by default. While true, every ad load (banner, native, interstitial,
     * app open) answers with onAdFailedToLoad instead of delivering an ad.
     */
    public static volatile boolean failLoads = false;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up in the stand-in.
    }
}
