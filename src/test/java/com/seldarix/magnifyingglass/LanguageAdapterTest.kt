package com.seldarix.magnifyingglass

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.LanguageSelection
import com.seldarix.magnifyingglass.ui.activities.StartActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() = resetAppState()

    /**
     * Taps the row's root view, not its radio button. The row must already be bound, or the !!
     * throws. Idling runs work the click posts before the caller asserts.
     */
    private fun tapRow(activity: LanguageSelection, position: Int) {
        val rows = activity.findViewById<RecyclerView>(R.id.languagesRV)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root).performClick()
        looper.idle()
    }

    @Test
    fun firstRun_pickLanguageThenNext_savesCodeClearsFirstRunAndOpensHome() {
        // With both splash ads off, Get Started shows at once, so the tap below needs no timer.
        FirebaseRemoteConfig.serverValues[app.getString(R.string.remote_topic)] =
            """{"SplashNativeAd":{"value":0},"InterstitialSplash":{"value":0}}"""
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup().get()
        looper.idle()
        start.findViewById<View>(R.id.getStarted).performClick()
        looper.idle()
        val selection = Robolectric.buildActivity(LanguageSelection::class.java,
            shadowOf(start).nextStartedActivity).setup().get()
        looper.idle()
        val next = selection.findViewById<View>(R.id.nextBtn)
        // Next stays hidden until a language row is tapped.
        assertEquals(View.GONE, next.visibility)

        tapRow(selection, 2) // French
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()

        // The stored value is the language code, not the row index, despite the key name.
        assertEquals("fr", app.getSharedPreferences("languagePosition", Context.MODE_PRIVATE)
            .getString("languagePosition", null))
        assertFalse(app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            .getBoolean("isFirstTime", true))
        assertEquals(HomeActivity::class.java.name,
            shadowOf(selection).nextStartedActivity.component!!.className)
    }

    @Test
    fun tappingARow_checksExactlyThatRow() {
        val selection = Robolectric.buildActivity(LanguageSelection::class.java,
            Intent(app, LanguageSelection::class.java)).setup().get()
        looper.idle()
        val rows = selection.findViewById<RecyclerView>(R.id.languagesRV)
        // Only rows attached as children are inspected, and each is mapped back to its adapter
        // position.
        fun checkedRows() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<RadioButton>(R.id.selectLang).isChecked }
            .map { rows.getChildAdapterPosition(it) }
        assertEquals(listOf(0), checkedRows()) // English, the stored default

        tapRow(selection, 3)
        assertEquals(listOf(3), checkedRows())
    }
}
