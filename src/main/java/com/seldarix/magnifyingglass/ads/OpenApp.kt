/*
 * Shows an app-open ad whenever the whole app comes back to the foreground, using process
 * lifecycle events to detect the return and activity callbacks to know which screen to show it
 * over. A loaded ad is held in one field. Each show attempt either displays it or, when none is
 * loaded, starts a load for the next time. The companion flags are shared process-wide: other code
 * sets the interstitial and camera flags to suppress the ad, and this class keeps the showing flag
 * up to date from the ad callbacks.
 */
package com.seldarix.magnifyingglass.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdRequest.Builder
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.seldarix.magnifyingglass.extensions.dismissAppOpenProgress
import com.seldarix.magnifyingglass.extensions.showAppOpenProgress
import com.seldarix.magnifyingglass.global.GlobalClass
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.ui.activities.StartActivity

/**
 * Constructing an instance registers it with both the application and the process lifecycle at
 * once, so callbacks begin arriving before any ad has been fetched.
 */
class OpenApp(globalClass: GlobalClass) :
    Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private val myApplication: GlobalClass = globalClass

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Static, so every instance and any outside caller see the same value; true from just
         * before show until the ad is dismissed or fails to show.
         */
        var isShowingAd = false
        var isInterstitialShown = false
        var isCameraButtonPressed = false
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * With no ad loaded this only starts a load and shows nothing, so the first foreground return
     * after launch typically gets no ad.
     */
    private fun showAdIfAvailable() {
        if (!isAdAvailable) {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        } else {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        currentActivity?.dismissAppOpenProgress()
                        isShowingAd = false
                        super.onAdFailedToShowFullScreenContent(adError)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        currentActivity?.dismissAppOpenProgress()
                        // Each loaded ad is shown once; clearing it and loading again keeps one
                        // ready for the next foreground return.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }
                }
            // The callback is attached before show so that dismissal and failure clear the
            // progress overlay started just below.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            currentActivity?.showAppOpenProgress()
            currentActivity?.let {
                // Set before show because the ad's own screen triggers onActivityStarted, and this
                // flag stops it from replacing currentActivity.
                isShowingAd = true
                appOpenAd?.show(it)
            }
        }
    }

    fun fetchAd() {
        // Loading happens only when the remote value is exactly 1; for any other value nothing is
        // loaded, so no ad is ever shown.
        if (getRemoteConfig().appOpenAd.value != 1) return
        // An ad already held is kept rather than replaced.
        if (isAdAvailable) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d("TESTING", "AppOpen onAdLoaded:")
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TESTING", "AppOpen onAdFailedToLoad: ${loadAdError.message}")
                appOpenAd = null
                super.onAdFailedToLoad(loadAdError)
            }
        }
        AppOpenAd.load(
            myApplication, myApplication.getString(R.string.app_open), adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /**
     * Creates and returns ad request.
     */
    private val adRequest: AdRequest
        get() = Builder().build()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Remembers the last started app screen as the host for the ad, skipping starts that happen
     * while an ad is on screen.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Only checks that an ad is held; the age of the loaded ad is not considered.
     */
    private val isAdAvailable: Boolean
        /** Check if ad exists and can be shown.  */
        get() {
            return appOpenAd != null
        }

    /**
     * ProcessLifecycleObserver methods
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The process ON_START fires once when the app as a whole returns to the foreground, not
        // for each activity.
        if (event == Lifecycle.Event.ON_START) {
            // No ad over StartActivity, over another full-screen ad, or while the interstitial or
            // camera flags are set; with no started activity yet, nothing happens.
            if (currentActivity != null && currentActivity !is StartActivity && !isShowingAd
                && !isInterstitialShown && !isCameraButtonPressed
            ) {
                showAdIfAvailable()
            }
        }
    }
}
