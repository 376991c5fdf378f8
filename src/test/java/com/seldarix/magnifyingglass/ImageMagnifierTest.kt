/*
 * Tests ImageActivity's image magnifier from picking an image to saving it. Each test gets a fresh
 * activity with photo access already granted. An image arrives through pick, which answers the
 * ACTION_PICK request with a JPEG file URI, or through the camera request. The tests then use the
 * save dialog, crop, delete and the zoom buttons, checking visibility, toasts and files. Saved
 * files land in ImageMagnifier/ under the external files folder, the same folder
 * SavedImagesActivity lists. Every action is followed by 1100 ms of looper time so that posted or
 * delayed UI work has run before the checks.
 */
package com.seldarix.magnifyingglass

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.seldarix.magnifyingglass.ads.OpenApp
import com.seldarix.magnifyingglass.ui.activities.ImageActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.xenione.widget.loupe.LoupeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

// The picked image is decoded by the platform's ImageDecoder, which needs native graphics.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMagnifierTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ImageActivity

    @Before
    fun setUp() {
        resetAppState()
        // Granted before the activity is built, since it checks access while it starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        idle()
    }

    /**
     * Advances the main looper by 1100 ms and runs the tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Writes a solid red JPEG of the given size, 40x30 by default, into the cache folder and
     * returns its file URI.
     */
    private fun jpegUri(name: String = "picked.jpg", width: Int = 40, height: Int = 30): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** Taps the gallery button and answers the started pick as the gallery app would. */
    private fun pick(result: Intent): Intent {
        view<View>(R.id.gallery_image_mag).performClick()
        // Reading the started request removes it. receiveResult then answers that same request, so
        // the activity sees its own request code.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        idle()
        return request
    }

    private fun openSaveDialog(): Dialog {
        view<View>(R.id.saveBtn).performClick()
        idle()
        // The save button shows a dialog, so the latest dialog is the save dialog.
        return ShadowDialog.getLatestDialog()
    }

    private fun saveAs(name: String): Dialog = openSaveDialog().apply {
        // The name field and the second saveBtn are looked up inside the dialog, not in the
        // activity.
        findViewById<EditText>(R.id.name).setText(name)
        findViewById<View>(R.id.saveBtn).performClick()
        idle()
    }

    private val savedFolder get() = File(activity.getExternalFilesDir(null), "ImageMagnifier")

    @Test
    fun galleryPickShowsImageInLoupeWithControls() {
        val request = pick(Intent().setData(jpegUri()))

        assertEquals(Intent.ACTION_PICK, request.action)
        // Opening the gallery sets the flag that keeps the app-open ad back when the app returns.
        assertTrue(OpenApp.isCameraButtonPressed)
        listOf(R.id.magnifier_card, R.id.magnifyingSettingCard, R.id.saveBtn, R.id.delete_image_mag, R.id.edit_image_mag)
            .forEach { assertEquals(View.VISIBLE, view<View>(it).visibility) }
        // The empty placeholder becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view<View>(R.id.emptyParentLayout).visibility)
    }

    @Test
    fun saveWritesNamedJpeg_andTheSameNameAgainIsRefused() {
        pick(Intent().setData(jpegUri()))

        saveAs("holiday")
        val saved = File(savedFolder, "holiday.jpg")
        // The typed name gets a .jpg extension, and the file must hold data.
        assertTrue(saved.isFile && saved.length() > 0)
        assertEquals("Image Saved...", ShadowToast.getTextOfLatestToast())

        val dialog = saveAs("holiday")
        assertEquals("Image Already Saved...", ShadowToast.getTextOfLatestToast())
        // A name that is already taken closes the dialog without writing.
        assertFalse(dialog.isShowing)
        // The folder still holds exactly one file, so the repeat neither overwrote under a new
        // name nor added a second file.
        assertEquals(listOf("holiday.jpg"), savedFolder.list()!!.toList())
    }

    @Test
    fun saveWithoutAnImageSaysSomethingWentWrong() {
        // A picker answering OK without a picture still shows the controls, but there is nothing to save.
        pick(Intent())

        val dialog = saveAs("empty")
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // On failure, the dialog stays open for another try, unlike the duplicate case.
        assertTrue(dialog.isShowing)
        assertFalse(File(savedFolder, "empty.jpg").exists())
    }

    @Test
    fun nameWithAFolderInItIsRefused() {
        pick(Intent().setData(jpegUri()))

        // A slash in the name is refused with the generic error, and no subfolder is made.
        val dialog = saveAs("trip/day1")
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun cameraAnsweringWithoutAThumbnailLeavesNothingToSave() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        view<View>(R.id.camera_image_mag).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)

        // An OK result with no extras carries no thumbnail bitmap.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        idle()
        saveAs("photo")
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nameWarnsFromFifteenCharacters() {
        pick(Intent().setData(jpegUri()))
        val name = openSaveDialog().findViewById<EditText>(R.id.name)

        // Fourteen characters leave the latest toast as something else, and the fifteenth triggers
        // the warning.
        name.setText("a".repeat(14))
        assertNotEquals("Max Limit Exceed!", ShadowToast.getTextOfLatestToast())
        name.setText("a".repeat(15))
        assertEquals("Max Limit Exceed!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteHidesTheImageCard() {
        pick(Intent().setData(jpegUri()))

        // Delete returns the screen to its empty state without any saved file being involved.
        view<View>(R.id.delete_image_mag).performClick()
        idle()

        assertEquals(View.INVISIBLE, view<View>(R.id.magnifier_card).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.saveBtn).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.emptyParentLayout).visibility)
    }

    @Test
    fun plusAndMinusStepFactorAndRadiusBarsByTen() {
        pick(Intent().setData(jpegUri()))
        val factor = view<SeekBar>(R.id.factorBar)
        val radius = view<SeekBar>(R.id.radiusBar)
        // Baseline values after the pick, whatever the layout sets them to.
        val (f, r) = factor.progress to radius.progress

        view<View>(R.id.plusMagProgress).performClick()
        view<View>(R.id.plusLoupProgress).performClick()
        // One plus tap on each bar adds 10. For example, 50 and 60 become 60 and 70.
        assertEquals(f + 10 to r + 10, factor.progress to radius.progress)

        view<View>(R.id.minusMagProgress).performClick()
        view<View>(R.id.minusMagProgress).performClick()
        view<View>(R.id.minusLoupProgress).performClick()
        view<View>(R.id.minusLoupProgress).performClick()
        // Two minus taps from +10 end at -10. For example, 60 goes to 40. This holds only if each
        // bar started at least 10 away from both ends, so that no step was clamped.
        assertEquals(f - 10 to r - 10, factor.progress to radius.progress)
    }

    @Test
    fun cropOpensTheCropperOnThePickedImage_andTheCroppedImageIsShownAndSaved() {
        val picked = jpegUri()
        pick(Intent().setData(picked))

        view<View>(R.id.edit_image_mag).performClick()
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val options = request.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        // The cropper must be given the picked URI as its source.
        assertEquals(picked, options.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
        // Building CropImageActivity from the same request checks that the cropper accepts it,
        // reaching RESUMED without finishing itself.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, request).setup().get()
        assertEquals(Lifecycle.State.RESUMED, cropper.lifecycle.currentState)
        assertFalse(cropper.isFinishing)

        // The cropper answers as the library does: its result under CROP_IMAGE_EXTRA_RESULT.
        val cropped = jpegUri("cropped.jpg", 20, 10)
        // The result names the 20x10 cropped file with a crop inside the 40x30 picked image.
        val result = CropImage.ActivityResult(picked, cropped, null, floatArrayOf(), Rect(0, 0, 20, 10), 0, Rect(0, 0, 40, 30), 1)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        idle()

        val shown = (view<LoupeView>(R.id.loupeView).drawable as BitmapDrawable).bitmap
        // A 20x10 bitmap, rather than 40x30, shows that the cropped file replaced the picked one.
        assertEquals(20 to 10, shown.width to shown.height)
        // Save reads through MediaStore.Images.Media.getBitmap, which Robolectric answers with a
        // blank 100x100 bitmap whatever the URI, so only the written file is checked.
        saveAs("cropped")
        assertEquals("Image Saved...", ShadowToast.getTextOfLatestToast())
        assertTrue(File(savedFolder, "cropped.jpg").length() > 0)
    }
}
