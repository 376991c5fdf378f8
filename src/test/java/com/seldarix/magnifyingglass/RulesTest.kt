package com.seldarix.magnifyingglass

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import com.seldarix.magnifyingglass.extensions.getFileSizeText
import com.seldarix.magnifyingglass.ui.activities.HomeActivity
import com.seldarix.magnifyingglass.utils.Image
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Before
    fun setUp() = resetAppState()

    /**
     * setLength gives the file exactly kb * 1024 bytes without writing any data.
     */
    private fun fileOfKb(kb: Long): File = File.createTempFile("size", ".jpg").apply {
        deleteOnExit()
        RandomAccessFile(this, "rw").use { it.setLength(kb * 1024) }
    }

    @Test
    fun fileSizeSwitchesToMegabytesAbove1024Kb() {
        // 1024 KB stays in KB. 1025 KB is 1025 / 1024 ≈ 1.001 MB, shown as "1 MB".
        assertEquals("1024 KB", fileOfKb(1024).getFileSizeText())
        assertEquals("1 MB", fileOfKb(1025).getFileSizeText())
    }

    @Test
    fun resultCallbackFiresOncePerRequestCode() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        val capture = Intent("android.media.action.IMAGE_CAPTURE")
        val calls = mutableListOf<Triple<Int, Int, Intent?>>()
        // Two callbacks are pending under request codes 1 and 2; only the one whose code gets a
        // result may fire.
        activity.startActivityForResult(pick, 1) { code, result, data -> calls += Triple(code, result, data) }
        activity.startActivityForResult(capture, 2) { code, result, data -> calls += Triple(code, result, data) }

        val picked = Intent().putExtra("n", 2)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, picked)
        assertEquals(listOf(Triple(2, Activity.RESULT_OK, picked)), calls)

        // Code 2 is requested again without a callback. Its cancelled result must not reach the
        // earlier callback, so calls stays at 1.
        activity.startActivityForResult(capture, 2)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null)
        assertEquals(1, calls.size)
    }

    @Test
    fun imageSurvivesParcelRoundTrip() {
        val image = Image("/storage/a.jpg", "a.jpg", isSelected = true)
        val parcel = Parcel.obtain()
        image.writeToParcel(parcel, 0)
        // The read starts from the beginning of what was written.
        parcel.setDataPosition(0)
        assertEquals(image, Image.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
