package com.seldarix.magnifyingglass

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.dialogs.ExitDialog
import com.seldarix.magnifyingglass.ui.dialogs.RateDialog
import com.seldarix.magnifyingglass.utils.SharedPrefUtils
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateExitTest {

    @Before
    fun setUp() {
        resetAppState()
        // Camera and media permissions are granted before any Home screen is built.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Back is sent as a key down and up pair. Idling lets the dialog shown in response reach the
     * screen.
     */
    private fun pressBack(activity: HomeActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openRateFromDrawer(activity: HomeActivity): RateDialog {
        activity.findViewById<View>(R.id.rateUs).performClick()
        // Throws ClassCastException if the drawer button showed some other dialog.
        return ShadowDialog.getLatestDialog() as RateDialog
    }

    private fun RateDialog.rate(stars: Float) {
        // The rating is set straight on the bar; only the submit tap acts on it.
        findViewById<RatingBar>(R.id.RatingBar).rating = stars
        findViewById<View>(R.id.submitRating).performClick()
    }

    // Leaving from Home.

    @Test
    fun backBeforeRatingShowsRateDialogAndNotNowLeaves() {
        val activity = home()
        pressBack(activity)
        val dialog = ShadowDialog.getLatestDialog()
        // Before the app is rated, back shows the rate dialog instead of the exit sheet.
        assertTrue(dialog is RateDialog && dialog.isShowing)

        dialog.findViewById<View>(R.id.notNowButton).performClick()

        assertFalse(dialog.isShowing)
        // Not now here finishes Home; from the drawer it only closes the dialog.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterRatingShowsExitSheetWhereNoStaysAndYesLeaves() {
        // The app is marked rated before Home is built, so back goes to the exit sheet.
        SharedPrefUtils(RuntimeEnvironment.getApplication()).setAppRated()
        val activity = home()

        pressBack(activity)
        val first = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(first is ExitDialog && first.isShowing)
        // A bottom sheet's findViewById is nullable, hence the !!.
        first.findViewById<View>(R.id.bottomDialogNoBtn)!!.performClick()
        assertFalse(first.isShowing)
        assertFalse(activity.isFinishing)

        // A second back shows a new exit sheet, so No leaves back working.
        pressBack(activity)
        val second = ShadowDialog.getLatestDialog() as ExitDialog
        second.findViewById<View>(R.id.bottomDialogYesBtn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    // Rating.

    @Test
    fun fiveStarsOpensStoreAndRemembersRating() {
        val activity = home()
        val dialog = openRateFromDrawer(activity)

        dialog.rate(5f)

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars opens the store page for this app's own package.
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), store.data)
        assertTrue(SharedPrefUtils(activity).isAppAlreadyRated())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun fourStarsSendsFeedbackMailWithoutRating() {
        val activity = home()
        openRateFromDrawer(activity).rate(4f)

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // Four stars sends feedback mail through Gmail and leaves the app unrated, so the rate
        // prompt can come back.
        assertEquals("com.google.android.gm", mail.`package`)
        assertFalse(SharedPrefUtils(activity).isAppAlreadyRated())
    }

    @Test
    fun notNowFromDrawerOnlyCloses() {
        val activity = home()
        val dialog = openRateFromDrawer(activity)

        dialog.findViewById<View>(R.id.notNowButton).performClick()

        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }
}
