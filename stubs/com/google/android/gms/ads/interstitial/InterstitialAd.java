// Stand-in for the AdMob SDK's InterstitialAd: a load answers on the main looper with a plain ad
// (or onAdFailedToLoad while MobileAds.failLoads is set); show() reports showed, impression and
// dismissed to the fullScreenContentCallback, posted on the main looper in that order.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        answerLoad(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        }, new Failure() {
            @Override
            public void failed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
