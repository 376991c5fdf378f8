/*
 * Loads and shows AdMob interstitials through a shared instance, with one cached ad in
 * mInterstitialAd that the splash and in-app paths both fill and consume. Each load is gated by a
 * remote config flag that must equal 1, and a failed splash load falls back to in-app loads
 * counted by loadFailedCounter. The show methods attach a full-screen callback that keeps
 * OpenApp.isInterstitialShown in step with the screen, clears the cache on dismissal and starts
 * the next in-app load. showInterstitialAdNew also enforces a 30 second gap through the shared
 * lastTimeInterShow timestamp. Both show methods call the caller's continuation at once when no ad
 * is cached.
 */
package com.seldarix.magnifyingglass.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.seldarix.magnifyingglass.extensions.lastTimeInterShow
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig

open class InterstitialAdUpdated {


    /**
     * The single cached ad, set only inside this class and cleared after a dismissal or a failed
     * splash load.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Called only by the dismiss callback that loadInterstitialAd attaches; both show methods
     * replace that callback before showing.
     */
    var onAdDismissListener: (() -> Unit)? = null
    /**
     * Counts in-app fallback loads after splash failures; nothing in this file resets it.
     */
    var loadFailedCounter = 0

    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null

        fun getInstance(): InterstitialAdUpdated {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }
    }

    fun loadSplashInterstitialAd(context: Context, onAdLoaded: () -> Unit) {
        // Unless the flag is exactly 1, this returns without loading and onAdLoaded is never
        // called.
        if (getRemoteConfig().interstitialSplash.value != 1) return
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context,
            context.getString(R.string.interistitial_splash),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("adLoad", "onAdFailedToLoad: ")
                    mInterstitialAd = null
                    // Example: the first three splash failures each start an in-app load as the
                    // counter goes from 0 to 3; a fourth failure starts none.
                    if (loadFailedCounter < 3) {
                        // The fallback loads the in-app unit, whose success never calls
                        // onAdLoaded.
                        loadInterstitialAd(context)
                        loadFailedCounter++
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The splash ad gets no full-screen callback here; showSplashInterstitial
                    // attaches one.
                    mInterstitialAd = interstitialAd
                    onAdLoaded()
                    Log.e("adLoad", "onAdLoaded: ")
                    Log.d(
                        "TESTING",
                        "Interstitial AdLoaded"
                    )
                }
            })
    }

    fun loadInterstitialAd(context: Context) {
        if (getRemoteConfig().interstitialInApp.value != 1) return
        Log.d(
            "TAGINTER",
            "loadInterstitialAd load: "
        )
        InterstitialAd.load(
            context,
            context.getString(R.string.interistitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // This callback stays in place only until a show method replaces it.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            OpenApp.isInterstitialShown = false
                            mInterstitialAd = null
                            onAdDismissListener?.invoke()
                            // Marks the dismissal time that showInterstitialAdNew compares against
                            // its 30 second gap.
                            lastTimeInterShow = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            OpenApp.isInterstitialShown = false
                            super.onAdFailedToShowFullScreenContent(p0)
                        }

                        override fun onAdShowedFullScreenContent() {
                            OpenApp.isInterstitialShown = true
                            super.onAdShowedFullScreenContent()
                        }

                        override fun onAdImpression() {
                            OpenApp.isInterstitialShown = true
                            super.onAdImpression()
                        }

                    }
                    Log.d("TESTING", "Interstitial AdLoaded")
                }

                // Failures are ignored: the cache keeps what it held and no retry is made.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            })
    }

    /**
     * If no ad is loaded nothing is shown and onAdDismissed is called at once.
     */
    fun showSplashInterstitial(activity: Activity, onAdDismissed: () -> Unit) {
        if (mInterstitialAd == null) return onAdDismissed.invoke()

        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.e("adLoad", "onAdDismissedFullScreenContent: ")
                // The continuation runs before the shown flag is cleared and the next load starts.
                onAdDismissed.invoke()
                OpenApp.isInterstitialShown = false
                mInterstitialAd = null
                // Refills the cache from the in-app unit, not the splash unit.
                loadInterstitialAd(activity)
            }

            // On a show failure, onAdDismissed is not called here and the ad stays cached.
            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                Log.e("adLoad", "onAdFailedToShowFullScreenContent: ")
                OpenApp.isInterstitialShown = false
                super.onAdFailedToShowFullScreenContent(p0)
            }

            override fun onAdShowedFullScreenContent() {
                Log.e("adLoad", "onAdShowedFullScreenContent: ")
                OpenApp.isInterstitialShown = true
                super.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                Log.e("adLoad", "onAdImpression: ")
                OpenApp.isInterstitialShown = true
                super.onAdImpression()
            }
        }

        mInterstitialAd?.show(activity)



    }

    fun showInterstitialAdNew(activity: Activity, onAdDismissed: () -> Unit) {
        // Example: with lastTimeInterShow at 100000 and now at 125000, the gap is 25000 ms, so the
        // ad is skipped; at 131000 it would be shown.
        val currentTime = System.currentTimeMillis()


        // Skip the ad if one was shown within the last 30 seconds
        if (currentTime - lastTimeInterShow <= 30000) {
            onAdDismissed.invoke()

        } else {
            // With no ad loaded the caller's flow goes on at once and the gap is not restarted.
            if (mInterstitialAd == null) return onAdDismissed.invoke()
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onAdDismissed.invoke()
                    OpenApp.isInterstitialShown = false
                    mInterstitialAd = null

                    loadInterstitialAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    OpenApp.isInterstitialShown = false
                    // On a show failure the caller's flow still continues, unlike the splash path.
                    onAdDismissed.invoke()
                    super.onAdFailedToShowFullScreenContent(p0)
                }

                override fun onAdShowedFullScreenContent() {
                    OpenApp.isInterstitialShown = true
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdImpression() {
                    OpenApp.isInterstitialShown = true
                    super.onAdImpression()
                }
            }

            // The gap is measured from this show attempt, even if showing then fails.
            lastTimeInterShow = System.currentTimeMillis()
            mInterstitialAd?.show(activity)

        }



    }


}
