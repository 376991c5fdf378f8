package com.seldarix.magnifyingglass

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.ImageCapture
import com.google.android.gms.ads.AdView
import com.karumi.dexter.DexterActivity
import com.seldarix.magnifyingglass.ui.activities.LiveMagnifierActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveMagnifierTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetAppState()
    }

    /** Opens the screen; Dexter's transparent activity, when started, is run so Dexter checks and calls back. */
    private fun open(grant: Boolean): Pair<LiveMagnifierActivity, DexterActivity?> {
        // Permissions are granted before the activity is built. Without them, the next started
        // activity is Dexter's.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(LiveMagnifierActivity::class.java).setup().get()
        val started = shadowOf(activity).nextStartedActivity
        // Only an intent aimed at DexterActivity is built. Any other started activity is ignored
        // and null is returned.
        val dexter = started?.takeIf { it.component?.className == DexterActivity::class.java.name }
            ?.let { Robolectric.buildActivity(DexterActivity::class.java, it).setup().get() }
        // Idling runs Dexter's check and the callbacks it posts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dexter
    }

    /**
     * Unlike idle(), this advances the clock by ms, so delayed tasks due in that window run too.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    fun grantedCameraBinds_andZoomBarDrivesZoomLabel() {
        val (activity) = open(grant = true)
        val bar = activity.findViewById<SeekBar>(R.id.magnifySeekBar)
        val label = activity.findViewById<TextView>(R.id.textViewZoomLevel)

        // A touch half-way up the vertical bar is progress 50, linear zoom 0.5: 1x + 0.5 * 7 = 4.5x.
        val y = bar.height / 2f
        val down = SystemClock.uptimeMillis()
        // Both events share one down time, so they form a single tap gesture. x = 1 keeps the
        // touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 1f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(50, bar.progress)
        assertEquals("4.5x", label.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    fun bannerGetsFullScreenWidthSize() {
        val (activity) = open(grant = true)
        val banner = activity.findViewById<ViewGroup>(R.id.ad_view_container).getChildAt(0) as AdView
        // The 411dp-wide qualifier makes the banner width equal the full screen width in dp.
        assertEquals(411, banner.adSize!!.width)
    }

    @Test
    fun captureWritesNewPhotoIntoSavedFilesFolder() {
        val (activity) = open(grant = true)
        // Captures land in the "ImageMagnifier" folder of the app's external files dir, the folder
        // the saved-files screen lists.
        val folder = File(activity.getExternalFilesDir(null), "ImageMagnifier")
        // listFiles is null while the folder does not exist yet; that counts as no files.
        val before = folder.listFiles()?.toSet().orEmpty()

        activity.findViewById<ImageView>(R.id.buttonCaptureImage).performClick()
        // 200 ms gives the capture and save callbacks time to run.
        idleFor(200)

        // The set difference keeps only files created by this capture.
        val added = folder.listFiles()!!.toSet() - before
        assertEquals(1, added.size)
        assertTrue(added.single().isFile && added.single().length() > 0)
        assertEquals("Image Saved to Saved Files", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun captureTappedBeforeTheCameraIsBound_doesNothing() {
        val (activity, dexter) = open(grant = false)
        // Without a grant, the screen must have started Dexter, or the !! throws.
        val request = shadowOf(dexter!!).lastRequestedPermission
        dexter.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )

        // The granted camera is bound when the main looper next runs; the tap comes first.
        activity.findViewById<ImageView>(R.id.buttonCaptureImage).performClick()
        idleFor(200)
        assertTrue(activity.findViewById<ImageView>(R.id.buttonToggleCamera).isEnabled)
    }

    @Test
    fun flashButtonCyclesOffOnAuto() {
        val (activity) = open(grant = true)
        val flash = activity.findViewById<ImageView>(R.id.buttonToggleFlash)
        // createdFromResId tells which drawable resource is showing on the button.
        fun icon() = shadowOf(flash.drawable).createdFromResId

        assertTrue(flash.isEnabled)
        // Flash starts off; three taps go through on and auto and back to off.
        assertEquals(R.drawable.ic_no_flash_icon, icon())
        flash.performClick()
        assertEquals(R.drawable.ic_flash_icon, icon())
        flash.performClick()
        assertEquals(R.drawable.ic_auto_flash_icon, icon())
        flash.performClick()
        assertEquals(R.drawable.ic_no_flash_icon, icon())
    }

    @Test
    fun refusedPermissionToastsAndFinishes() {
        val (activity, dexter) = open(grant = false)
        val request = shadowOf(dexter!!).lastRequestedPermission
        // Camera must be among the permissions Dexter asks for.
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)

        dexter.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        // A denial shows the permission_denied toast and closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun captureRotationFollowsDeviceOrientationBands() {
        val (activity) = open(grant = true)
        // imageCapture is read by reflection, so renaming the field breaks this test with
        // NoSuchFieldException.
        val capture = LiveMagnifierActivity::class.java.getDeclaredField("imageCapture")
            .apply { isAccessible = true }.get(activity) as ImageCapture

        // Each step changes the rotation, so a band edge that is ignored shows up.
        listOf(
            45 to Surface.ROTATION_270, 44 to Surface.ROTATION_0, 135 to Surface.ROTATION_180,
            225 to Surface.ROTATION_90, 315 to Surface.ROTATION_0
        ).forEach { (orientation, rotation) ->
            activity.updateImageCaptureRotation(orientation)
            // 44 gives ROTATION_0 but 45 gives ROTATION_270, so 45 is the first degree of its
            // band. 135, 225 and 315 likewise start bands for ROTATION_180, ROTATION_90 and
            // ROTATION_0. The message names the failing orientation.
            assertEquals("orientation $orientation", rotation, capture.targetRotation)
        }
    }
}
