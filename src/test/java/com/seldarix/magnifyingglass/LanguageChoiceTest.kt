package com.seldarix.magnifyingglass

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.LanguageSelection
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking a language in the language screen and tapping Next shows the app in that language. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    @Before
    fun setUp() = resetAppState()

    @Test
    fun chosenLanguageShowsOnHomeAndLanguageScreen() {
        // The second pick replaces the first, so each call checks that a later choice also takes
        // effect.
        pickAndCheck(row = 2, homeLabel = "Loupe en direct", title = "Choisir la langue") // French
        pickAndCheck(row = 4, homeLabel = "ライブ拡大鏡", title = "言語を選択") // Japanese
    }

    private fun pickAndCheck(row: Int, homeLabel: String, title: String) {
        val languages = Robolectric.buildActivity(LanguageSelection::class.java).setup().get()
        val list = languages.findViewById<RecyclerView>(R.id.languagesRV)
        // The list is measured and laid out by hand at 2000 x 2000 px so that row 4 is bound.
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 2000, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.root).performClick()
        languages.findViewById<View>(R.id.nextBtn).performClick()

        // Home is built from the intent Next started, as the app would open it.
        val next = shadowOf(languages).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals(homeLabel, home.findViewById<TextView>(R.id.textView5).text.toString())

        // A new language screen also shows its title in the chosen language, so the choice
        // outlasts the screen that made it.
        val again = Robolectric.buildActivity(LanguageSelection::class.java).setup().get()
        assertEquals(title, again.findViewById<TextView>(R.id.languageTV).text.toString())
    }
}
