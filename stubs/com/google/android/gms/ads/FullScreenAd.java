// Stand-in for what the AdMob SDK's full-screen ads (InterstitialAd, AppOpenAd) share: the
// content callback, a show() that reports showed, impression and dismissed, posted on the main
// looper in that order, and a load that answers on the main looper (or fails while
// MobileAds.failLoads is set).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Here dismissed follows at once, while the SDK reports it only when the user
                // closes the ad.
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Runs onLoaded, or onFailed with a stand-in error while MobileAds.failLoads is set. */
    protected static void answerLoad(final Runnable onLoaded, final Failure onFailed) {
        final boolean fail = MobileAds.failLoads;
        post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    onFailed.failed(LoadAdError.standInFailure());
                } else {
                    onLoaded.run();
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected interface Failure {
        void failed(LoadAdError error);
    }
}
