/*
 * Puts the static state that the app and the test stubs share back to its starting values for the
 * next test: stub remote-config server values, the MobileAds.failLoads switch that makes AdLoader
 * loads fail, the ad flags, the language fields and the held interstitial object.
 */
package com.seldarix.magnifyingglass

import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seldarix.magnifyingglass.ads.InterstitialAdUpdated
import com.seldarix.magnifyingglass.ads.OpenApp
import com.seldarix.magnifyingglass.extensions.lastTimeInterShow
import com.seldarix.magnifyingglass.remoteconfig.RemoteAdSettings
import com.seldarix.magnifyingglass.remoteconfig.RemoteDateClient
import com.seldarix.magnifyingglass.ui.activities.StartActivity
import com.seldarix.magnifyingglass.utils.Constants

/**
 * Robolectric keeps the app's process-wide state between tests; this puts it back as a new
 * process has it.
 */
fun resetAppState() {
    FirebaseRemoteConfig.serverValues.clear()
    MobileAds.failLoads = false
    RemoteDateClient.remoteAdSettings = RemoteAdSettings()
    lastTimeInterShow = 0
    OpenApp.isShowingAd = false
    OpenApp.isInterstitialShown = false
    OpenApp.isCameraButtonPressed = false
    StartActivity.sharedPreferencesForLanguage = null
    Constants.language = null
    Constants.new = "en"
    Constants.prevSelected = "en"
    Constants.isLanguageClicked = false
    Constants.currentVisiblePopupMenuPosition = -1
    // Reflection clears the static field named instance, and a static field takes null as its
    // receiver; getDeclaredField throws NoSuchFieldException if that field is renamed.
    InterstitialAdUpdated::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
