package com.seldarix.magnifyingglass

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seldarix.magnifyingglass.extensions.isInternetConnected
import com.seldarix.magnifyingglass.remoteconfig.RemoteDateClient
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.LanguageSelection
import com.seldarix.magnifyingglass.ui.activities.StartActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() = resetAppState()

    private fun serverSends(json: String) {
        FirebaseRemoteConfig.serverValues[app.getString(R.string.remote_topic)] = json
    }

    private fun launch(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java,
            Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup().get()

    @Test
    fun nativeAdOff_getStartedAtOnce_firstRunTapOpensLanguageSelection() {
        serverSends("""{"SplashNativeAd":{"value":0},"InterstitialSplash":{"value":0}}""")
        val start = launch()
        looper.idle()
        val getStarted = start.findViewById<View>(R.id.getStarted)
        assertEquals(View.VISIBLE, getStarted.visibility)

        getStarted.performClick()
        looper.idle()
        assertEquals(LanguageSelection::class.java.name,
            shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun nativeAdOn_getStartedAfterTimer_laterRunTapShowsInterstitialThenOpensHome() {
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("isFirstTime", false).commit()
        val launchedAt = SystemClock.uptimeMillis()
        val start = launch()
        // Subtracting the time already spent reaches 8.5 s after launch. Get Started must appear
        // between 8.5 s and 9.5 s.
        looper.idleFor(launchedAt + 8_500 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        val getStarted = start.findViewById<View>(R.id.getStarted)
        assertEquals(View.GONE, getStarted.visibility)
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, getStarted.visibility)

        val settingsBefore = RemoteDateClient.remoteAdSettings
        getStarted.performClick()
        // Runs one task at a time until remoteAdSettings is replaced by another object or nothing
        // is left. Stopping early leaves the interstitial step unrun so it can be checked.
        while (RemoteDateClient.remoteAdSettings === settingsBefore && !looper.isIdle) looper.runOneTask()
        assertNotSame(settingsBefore, RemoteDateClient.remoteAdSettings) // the tap refetched the config
        assertNull(shadowOf(start).nextStartedActivity) // the interstitial is up
        looper.idle() // the stand-in reports the ad dismissed
        assertEquals(HomeActivity::class.java.name,
            shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashInterstitialNotLoaded_laterRunTapStillOpensHome() {
        // Ad loads fail. Only SplashNativeAd is sent, so InterstitialSplash keeps its default.
        MobileAds.failLoads = true
        serverSends("""{"SplashNativeAd":{"value":0}}""")
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("isFirstTime", false).commit()
        val start = launch()
        looper.idle()

        start.findViewById<View>(R.id.getStarted).performClick()
        looper.idle()
        assertEquals(HomeActivity::class.java.name,
            shadowOf(start).nextStartedActivity?.component?.className)
    }

    @Test
    fun isInternetConnected_needsAnActiveNetworkWithWifiOrCellular() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Each call replaces the active network's capabilities with a single transport.
        fun activeNetworkWith(transport: Int): Boolean {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(transport)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            return app.isInternetConnected()
        }
        assertTrue(activeNetworkWith(NetworkCapabilities.TRANSPORT_WIFI))
        assertTrue(activeNetworkWith(NetworkCapabilities.TRANSPORT_CELLULAR))
        // Bluetooth alone does not count as connected.
        assertFalse(activeNetworkWith(NetworkCapabilities.TRANSPORT_BLUETOOTH))

        // With no active network, the check returns false.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(app.isInternetConnected())
    }
}
