package com.seldarix.magnifyingglass

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seldarix.magnifyingglass.ui.activities.LanguageSelection
import com.seldarix.magnifyingglass.ui.activities.StartActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() = resetAppState()

    /** Launches the app with [serverJson] on the server; returns the splash and, after Get Started, the language screen. */
    private fun splashThenLanguage(serverJson: String): Pair<StartActivity, LanguageSelection> {
        // The whole JSON object sits under the single remote_topic key.
        FirebaseRemoteConfig.serverValues[app.getString(R.string.remote_topic)] = serverJson
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup().get()
        looper.idle()
        start.findViewById<View>(R.id.getStarted).performClick()
        // The first idle lets the fetch finish before Get Started is tapped; this one lets the tap
        // start the next screen.
        looper.idle()
        val language = Robolectric.buildActivity(LanguageSelection::class.java,
            shadowOf(start).nextStartedActivity).setup().get()
        return start to language
    }

    /**
     * Visibility of the included native-ad block: GONE when the screen's flag is 0.
     */
    private fun adRoot(activity: android.app.Activity) = activity.findViewById<View>(R.id.adIncluded).visibility

    @Test
    fun serverFlagZero_hidesThatScreensAd() {
        val (start, language) = splashThenLanguage(
            """{"SplashNativeAd":{"value":0},"InterstitialSplash":{"value":0},"language_screen_native":{"value":0}}""")
        assertEquals(View.GONE, adRoot(start))
        assertEquals(View.GONE, adRoot(language))
    }

    @Test
    fun keyMissingFromServerJson_keepsItsDefault() {
        // Only the splash keys are sent, so the language-screen flag must come from its default.
        val (_, language) = splashThenLanguage(
            """{"SplashNativeAd":{"value":0},"InterstitialSplash":{"value":0}}""")
        assertEquals(View.VISIBLE, adRoot(language)) // language_screen_native defaults to 1
    }
}
