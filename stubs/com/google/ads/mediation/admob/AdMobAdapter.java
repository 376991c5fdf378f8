// Stand-in for the AdMob mediation adapter class; the app only uses it as the key for the extras
// bundle it adds to an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
