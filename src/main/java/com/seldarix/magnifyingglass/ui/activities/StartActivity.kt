/*
 * Runs the splash screen. On creation it reads splash ad flags from remote config, loads a splash
 * interstitial and/or a native ad, and starts a 9-second timer that reveals the start button.
 * Tapping the button reads the config again, may show the splash interstitial, then opens
 * LanguageSelection on the first run or HomeActivity otherwise, and finishes this activity. When
 * offline, a coroutine reveals the button after 3 seconds and cancels the timer. The timer and
 * adNotShow flag link these paths, and a separate pair of methods fetches an app-open ad into
 * openAppAd and shows it.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ActivitySplashBinding
import com.seldarix.magnifyingglass.ads.InterstitialAdUpdated
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.extensions.disableMulticlick
import com.seldarix.magnifyingglass.extensions.dismissAppOpenProgress
import com.seldarix.magnifyingglass.extensions.isInternetConnected
import com.seldarix.magnifyingglass.extensions.showAppOpenProgress
import com.seldarix.magnifyingglass.extensions.showInterSplash
import com.seldarix.magnifyingglass.remoteconfig.RemoteDateClient
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : BaseActivity() {
    private val splashTimeOut = 6000
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set only when the countdown finishes. loadAds skips the splash interstitial once it is true,
     * so a config result that arrives after 9 seconds loads no interstitial.
     */
    private var adNotShow: Boolean = false
    /**
     * Holds a loaded app-open ad between fetchSplashApp and showAppOpen. While it is non-null,
     * fetchSplashApp sends no new request, until the dismissal callback resets it.
     */
    var openAppAd: AppOpenAd? = null
    lateinit var binding: ActivitySplashBinding
    override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun getInflatedLayout(): View {
        return binding.root
    }

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Lives in the companion, so it outlives this activity instance. Each onCreate reassigns
         * it to the private "MyPreferences" file, which the start button reads for the first-run
         * flag.
         */
        var sharedPreferencesForLanguage: SharedPreferences? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferencesForLanguage = getSharedPreferences(
            "MyPreferences",
            Context.MODE_PRIVATE
        )



        // Ad loading starts before the timer, and both later change the same progress bar and
        // start button visibility, so whichever callback runs last decides what is shown.
        loadAds()

        // Starts the 9-second countdown, whose finish reveals the start button even if no ad has
        // loaded.
        countDownTimer.start()



        // Offline: skip the ad and show the start button after a short delay
        if (!isInternetConnected()) {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the 3000
            // ms delay, so the views are not touched afterwards. Cancelling the timer here stops
            // its onFinish from running later and setting adNotShow.
            lifecycleScope.launch {
                delay(3000L)
                binding.progressBar.visibility = View.GONE
                binding.getStarted.visibility = View.VISIBLE
                binding.adIncluded.root.beGone()
                binding.splashIcon.visibility = View.VISIBLE
                binding.textView4.visibility = View.VISIBLE
                countDownTimer.cancel()
            }
        }

        onClickListeners()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onFinish cannot update the views of a destroyed activity.
        countDownTimer.cancel()
    }

    private fun onClickListeners() {

        ClickShrinkUtils.applyClickShrink(binding.getStarted)
        binding.getStarted.setOnClickListener {

            v->
            v.disableMulticlick()
            // Compared with == true because the preferences reference is nullable. A null
            // reference or a stored false both take the returning-user branch, while a missing key
            // counts as the first run.
            if (sharedPreferencesForLanguage?.getBoolean("isFirstTime", true) == true) {
                // Seeds the language choice with "en" before LanguageSelection opens.
                sharedPreferencesForLanguagePosition.edit().putString("languagePosition", "en")
                    .apply()
                // The config is requested again at tap time instead of reusing the result from
                // loadAds. An interstitial is shown only if the flag equals 1 and the device is
                // online at the moment of the tap.
                RemoteDateClient.getSplashRemoteConfig(this@StartActivity) { splashPojo ->
                    if (splashPojo.interstitialSplash.value == 1 && isInternetConnected()) {
                        showInterSplash {
                            // Navigation runs in lifecycleScope, so it is dropped if the activity
                            // is already destroyed when the interstitial callback fires.
                            lifecycleScope.launch{
                                startActivity(
                                    Intent(
                                        this@StartActivity,
                                        LanguageSelection::class.java
                                    )
                                )
                                finish()
                            }

                        }
                    } else {
                        // Without an interstitial the activity navigates at once, and finish
                        // removes the splash so Back does not return to it.
                        startActivity(Intent(this@StartActivity, LanguageSelection::class.java))
                        finish()
                    }
                }


            } else {
                Log.e( "222TAAAD","onClickListeners: "+sharedPreferencesForLanguagePosition?.getString("languagePosition","en"))

                RemoteDateClient.getSplashRemoteConfig(this@StartActivity) { splashPojo ->
                    Log.e("adLoad", "onClickListeners: inside config")
                    if (splashPojo.interstitialSplash.value == 1 && isInternetConnected()) {
                        showInterSplash {
                            startActivity(Intent(this@StartActivity, HomeActivity::class.java))
                            finish()
                        }
                    } else {
                        Intent(this@StartActivity, HomeActivity::class.java).also {
                            startActivity(it)
                            finish()
                        }
                    }
                }


            }
        }

    }

    // Reveals the start button once the splash timeout has passed
    val countDownTimer = object : CountDownTimer(9000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // Marks the splash wait as over, so a later loadAds config callback no longer starts
            // an interstitial load.
            adNotShow = true
            binding.progressBar.visibility = View.GONE
            binding.getStarted.visibility = View.VISIBLE
            binding.splashIcon.visibility = View.VISIBLE
            binding.textView4.visibility = View.VISIBLE

        }
    }


    private fun loadAds() {
        RemoteDateClient.getSplashRemoteConfig(this) {

            // Both flags are read as integers, and only the value 1 enables the ad.
            if (it.interstitialSplash.value == 1 && !adNotShow) {
                InterstitialAdUpdated.getInstance()
                    .loadSplashInterstitialAd(this) {
                        binding.progressBar.visibility = View.GONE
                    }
            }

            if (it.splashNativeAd.value == 1) {
                // With a native ad, the start button stays hidden and the progress bar shows until
                // the countdown or the offline path reveals the button.
                binding.progressBar.visibility = View.VISIBLE
                binding.getStarted.visibility = View.GONE
                binding.adIncluded.root.beVisible()
                NativeAds.loadNativeAdSplash(
                    binding.adIncluded.shimmerContainerSmall,
                    this,
                    null,
                    null,
                    null,
                    R.string.admob_native_ad_splash
                )

            } else {
                // Without the native ad, the button appears at once and the ad container is
                // hidden, while the progress bar keeps its current state.
                binding.getStarted.visibility = View.VISIBLE
                binding.adIncluded.root.beGone()
            }


        }
    }

    fun fetchSplashApp() {
        // No request is sent while offline or while an app-open ad is already held; a held ad is
        // cleared only on dismissal in showAppOpen.
        if (!isInternetConnected()) {
            return
        }
        if (openAppAd != null) {
            return
        }

        Log.e("AppOpenManager", "fetchAd: Send Load Request")
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                // Keeping the ad here makes the guard at the top of fetchSplashApp skip new
                // requests until the dismissal callback in showAppOpen clears it.
                openAppAd = ad
                binding.progressBar.visibility = View.GONE
                Log.e("AppOpenManager", "onAdLoaded: ")

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("TAGADCHECK", "onCreate fail: $loadAdError")
                binding.progressBar.visibility = View.GONE
                // On a failed load, the start button is revealed so the screen does not stay on
                // the progress bar.
                binding.getStarted.visibility = View.VISIBLE
                Log.e("AppOpenManager", "onAdFailedToLoad: ")
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        // An IllegalArgumentException from load is printed and swallowed, which leaves openAppAd
        // null so a later call can try again.
        try {
            AppOpenAd.load(
                this, getString(R.string.app_open_splash), request,
                loadCallback
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun showAppOpen() {
        var isShowingAd = false
        if (openAppAd != null && !isShowingAd) {
            val fullScreenContentCallback: FullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    dismissAppOpenProgress()
                    binding.progressBar.visibility = View.GONE
                    binding.getStarted.visibility = View.VISIBLE
                    binding.adIncluded.root.beVisible()
                    // Release the shown ad so a new one can be fetched.
                    openAppAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    dismissAppOpenProgress()
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }

            // The callback is set before show so dismissal and failure events are received. The
            // app-open progress shown next is dismissed by either of those two callbacks.
            openAppAd?.setFullScreenContentCallback(fullScreenContentCallback)
            showAppOpenProgress()
            openAppAd?.show(this@StartActivity)
        }

    }
}
