/*
 * Drives HomeActivity's menu, share, feature buttons and permission dialog under Robolectric. Each
 * test starts from resetAppState and builds a fresh HomeActivity through home(). Permissions are
 * granted before home() because the activity decides at creation whether to show PermissionDialog.
 * The expected request list is PermissionDialog's API 33+ branch, so these tests rely on that SDK
 * level or higher. Started activities are read with nextStartedActivity, which removes each entry
 * as it is read.
 */
package com.seldarix.magnifyingglass

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.ImageActivity
import com.seldarix.magnifyingglass.ui.activities.LiveMagnifierActivity
import com.seldarix.magnifyingglass.ui.activities.PermissionDialog
import com.seldarix.magnifyingglass.ui.activities.SavedImagesActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = resetAppState()

    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by ms and runs every task due by then.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Plays the drawer's slide: Robolectric draws no frames, so computeScroll is run by hand. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        idle(16)
        drawer.computeScroll()
    }

    @Test
    fun menuOpensThenClosesTheDrawer() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = home()
        // The drawer is the layout's root, the first child of the content view.
        val drawer = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        val menu = activity.findViewById<View>(R.id.menu)

        // The first tap opens the drawer, and the second tap on the same view closes it.
        menu.performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        menu.performClick()
        settle(drawer)
        // isDrawerVisible is false only once the drawer has fully closed, not just started
        // closing.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
    }

    @Test
    fun shareStartsChooserWithShareMessage() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = home()

        activity.findViewById<View>(R.id.share).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(activity.getString(R.string.share_message), shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun featureButtonsOpenTheirScreens() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = home()
        val targets = listOf(
            R.id.camera_mag to LiveMagnifierActivity::class.java,
            R.id.image_mag to ImageActivity::class.java,
            R.id.saved_file to SavedImagesActivity::class.java,
        )
        for ((button, screen) in targets) {
            activity.findViewById<View>(button).performClick()
            // Gives any delayed start up to 1100 ms. Reading nextStartedActivity then removes it,
            // so the next button is checked on its own.
            idle(1100)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun permissionDialogAsksForCameraAndPhotosThenCloses() {
        val activity = home()
        // Nothing is granted here, so the dialog shown at creation should be PermissionDialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog && dialog.isShowing)

        dialog.findViewById<View>(R.id.permission_button).performClick()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
            request.requestedPermissions.toList()
        )
        // The button both requests the permissions and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionDialogSkippedWhenPhotosAlreadyGranted() {
        // Only the photo permission is granted, and camera is not. The dialog still stays away, so
        // photo access alone decides it.
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        home()
        assertFalse(ShadowDialog.getLatestDialog() is PermissionDialog)
    }
}
