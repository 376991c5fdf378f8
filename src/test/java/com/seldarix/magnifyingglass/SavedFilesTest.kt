package com.seldarix.magnifyingglass

import android.Manifest
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.ui.activities.SavedImagesActivity
import com.seldarix.magnifyingglass.ui.fragments.FullscreenFragment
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * mkdirs runs on every access, so merely reading folder creates it.
     */
    private val folder get() = File(app.getExternalFilesDir(null), "ImageMagnifier").apply { mkdirs() }
    private lateinit var activity: SavedImagesActivity

    @Before
    fun setUp() {
        resetAppState()
    }

    /** A real JPEG padded to [kb] KiB, last modified [ageMinutes] ago. */
    private fun image(name: String, kb: Int, ageMinutes: Int): File {
        // A real JPEG is encoded so the files are images. copyOf pads it with zero bytes to
        // exactly kb KiB, e.g. 5 gives 5120 bytes and "5 KB".
        val bytes = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        return File(folder, name).apply {
            writeBytes(bytes.copyOf(kb * 1024))
            // Ages of 1, 2 and 3 minutes fix the newest-first order the list is expected to show.
            setLastModified(System.currentTimeMillis() - ageMinutes * 60_000L)
        }
    }

    /** As saved by the image magnifier, by the live magnifier, and one more; newest first. */
    private fun threeImages() = listOf(
        image("holiday.jpg", 5, ageMinutes = 1),
        image("${System.currentTimeMillis()}.png", 12, ageMinutes = 2),
        image("receipt.jpeg", 2, ageMinutes = 3),
    )

    private fun open(): SavedImagesActivity =
        Robolectric.buildActivity(SavedImagesActivity::class.java).setup().get().also { activity = it; idle() }

    /**
     * Advances the clock 1100 ms so delayed work posted by the screen runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)

    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /** The row at [position], after laying the list out so pending changes are bound. */
    private fun row(position: Int): View {
        // Measured at 1080 x 4000 px so all three rows are bound; otherwise
        // findViewHolderForAdapterPosition returns null.
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : View> View.child(id: Int): T = findViewById(id)

    private fun tapImage(position: Int) = row(position).child<View>(R.id.image).performClick()

    private fun longPressImage(position: Int) = row(position).child<View>(R.id.image).performLongClick()

    private val deleteIcon get() = activity.findViewById<View>(R.id.deleteImageSavedFiles)

    private fun fullscreen() =
        activity.supportFragmentManager.findFragmentByTag("fullscreen") as FullscreenFragment?

    @Test
    fun homeSavedFilesButtonListsEveryImageWithNameAndSize() {
        val files = threeImages()
        // A non-image file in the same folder must not be listed, so the count stays 3.
        File(folder, "notes.txt").writeText("not an image")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.findViewById<View>(R.id.saved_file).performClick()
        idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SavedImagesActivity::class.java.name, started.component!!.className)
        activity = Robolectric.buildActivity(SavedImagesActivity::class.java, started).setup().get()

        assertEquals(3, list.adapter!!.itemCount)
        // Rows follow the newest-first order of threeImages, with sizes in whole KB.
        listOf("5 KB", "12 KB", "2 KB").forEachIndexed { i, size ->
            assertEquals(files[i].name, row(i).child<TextView>(R.id.tvName).text.toString())
            assertEquals(size, row(i).child<TextView>(R.id.tvSize).text.toString())
        }
    }

    @Test
    fun tapOnImageOpensFullscreenPagerAtThatPosition() {
        threeImages()
        open()

        // The tap opens the fragment tagged "fullscreen" at the tapped position, not at 0.
        tapImage(1)
        idle()

        val pager = fullscreen()!!.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun deletingTwoSelectedImagesRemovesExactlyThoseFiles() {
        val (newest, middle, oldest) = threeImages()
        open()

        // The first long press starts selection mode; the second adds a non-adjacent row.
        longPressImage(0)
        longPressImage(2)
        deleteIcon.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // One file remains, so the unordered result of list() can be compared as is.
        assertEquals(listOf(middle.name), folder.list()!!.toList())
        assertFalse(newest.exists() || oldest.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun rowMenuShareOffersTheImageAsContentUri() {
        val files = threeImages()
        open()

        row(0).child<View>(R.id.ivMenu).performClick()
        row(0).child<View>(R.id.shareImage).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image is shared as a content URI, not a file URI; its path still ends with the file
        // name.
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.scheme)
        assertTrue(uri.path!!.endsWith(files[0].name))
    }

    @Test
    fun emptyFolderShowsEmptyState() {
        // Reading folder creates it empty, so the screen finds an existing folder with no images.
        folder
        open()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_files_saved).visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun selectionTogglesAndDeleteIconFollowsIt() {
        threeImages()
        open()
        // A row counts as checked when its checkbox is visible.
        fun checked(position: Int) = row(position).child<View>(R.id.selectCheckBox).visibility == View.VISIBLE

        longPressImage(0)
        assertTrue(checked(0))
        assertEquals(View.VISIBLE, deleteIcon.visibility)

        tapImage(1) // in selection mode a tap selects
        tapImage(0) // and a tap on a selected image deselects it
        assertFalse(checked(0))
        assertTrue(checked(1))
        assertEquals(View.VISIBLE, deleteIcon.visibility)

        tapImage(1) // deselecting the last one leaves selection mode
        assertFalse(checked(1))
        assertEquals(View.GONE, deleteIcon.visibility)
        // No tap made in selection mode opened the fullscreen view.
        assertNull(fullscreen())

        // Once selection mode is left, a tap opens the fullscreen view again.
        tapImage(2)
        idle()
        assertTrue(fullscreen() != null)
    }
}
