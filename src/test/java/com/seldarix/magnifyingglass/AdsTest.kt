package com.seldarix.magnifyingglass

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.android.gms.ads.MobileAds
import com.seldarix.magnifyingglass.ads.OpenApp
import com.seldarix.magnifyingglass.extensions.lastTimeInterShow
import com.seldarix.magnifyingglass.global.GlobalClass
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.LiveMagnifierActivity
import com.seldarix.magnifyingglass.ui.activities.StartActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the shadow of the current test's main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        resetAppState()
        freshProcessLifecycle()
    }

    /**
     * Robolectric does not create the manifest's content providers, so the lifecycle-process
     * initializer is created here as the system would. ProcessLifecycleOwner is one static object
     * for the whole test JVM: it keeps the activity counters and the OpenApp observers of earlier
     * tests' applications; those are put back as a new process has them.
     */
    private fun freshProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.set(owner, value)
        set("mStartedCounter", 0); set("mResumedCounter", 0)
        set("mPauseSent", true); set("mStopSent", true)
        val registry = owner.lifecycle as LifecycleRegistry
        val current = (app as GlobalClass).openApp
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap")
            .apply { isAccessible = true }.get(registry) as Iterable<Map.Entry<Any, Any>>
        // Only this application's OpenApp stays registered. Earlier tests' instances would
        // otherwise also react to the foreground event.
        observers.map { it.key }.filter { it is OpenApp && it !== current }
            .forEach { registry.removeObserver(it as OpenApp) }
    }

    private fun <T : Activity> ActivityController<T>.toBackgroundAndBack() {
        pause().stop()
        looper.idleFor(1, TimeUnit.SECONDS) // ProcessLifecycleOwner sends ON_STOP after 700 ms
        restart().resume() // restart() also runs onStart
    }

    @Test
    fun appOpenAd_showsWhenTheAppReturnsToTheForegroundOverHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java)).setup()
        looper.idle() // the app-open ad loads
        assertFalse(OpenApp.isShowingAd)

        home.toBackgroundAndBack()
        assertTrue(OpenApp.isShowingAd)
        // The latest dialog is the one shown along with the ad, and it must close when the ad
        // does.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)

        looper.idle() // the stand-in reports the ad dismissed
        assertFalse(OpenApp.isShowingAd)
        assertFalse(progress.isShowing)
    }

    @Test
    fun appOpenAd_heldBackOverStartActivityAndWhileTheCameraButtonFlagIsSet() {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup()
        looper.idle()
        repeat(2) { // the first return would only load an ad, the second would show it
            start.toBackgroundAndBack()
            assertFalse(OpenApp.isShowingAd)
            looper.idle()
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java)).setup()
        looper.idle()
        // StartActivity is stopped so HomeActivity alone returns to the foreground, and only the
        // flag can hold the ad back.
        start.pause().stop()
        OpenApp.isCameraButtonPressed = true
        home.toBackgroundAndBack()
        assertFalse(OpenApp.isShowingAd)
    }

    @Test
    fun inAppInterstitial_skippedWithin30sOfTheLastOne_shownAfterAndNavigatesOnDismissal() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java)).setup().get()
        looper.idle()
        val cameraMag = home.findViewById<View>(R.id.camera_mag)

        cameraMag.performClick() // the first tap starts the 30 s gap and loads the interstitial
        assertEquals(LiveMagnifierActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className)
        looper.idle()
        lastTimeInterShow -= 31_000 // the app measures the gap in wall-clock time

        cameraMag.performClick()
        assertNull(shadowOf(home).nextStartedActivity) // the ad is up
        looper.idle()
        assertEquals(LiveMagnifierActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun inAppInterstitial_noneLoadedPastTheGap_navigatesAtOnce() {
        // Every ad load fails in this test.
        MobileAds.failLoads = true
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java)).setup().get()
        looper.idle()
        val cameraMag = home.findViewById<View>(R.id.camera_mag)
        cameraMag.performClick() // opens at once and starts the gap; no ad loads
        // Drains the first tap's start, so the assertion below sees only the second one.
        shadowOf(home).nextStartedActivity
        looper.idle()
        lastTimeInterShow -= 31_000

        cameraMag.performClick()
        // Null here would mean the second tap waited for an ad that never loads.
        assertEquals(LiveMagnifierActivity::class.java.name,
            shadowOf(home).nextStartedActivity?.component?.className)
    }
}
