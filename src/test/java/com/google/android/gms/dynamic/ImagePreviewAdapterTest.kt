/*
 * Two pages in a real ViewPager, a readable PNG and a nonexistent file. The test checks that a
 * load shows the image, that a failure keeps the spinner, and that a tap reports page 1.
 */
package com.google.android.gms.dynamic

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.View.*
import androidx.viewpager.widget.ViewPager
import com.tools.reborn.edgescreen.Host
import com.tools.reborn.edgescreen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagePreviewAdapterTest {
    @Test
    fun pagesShowLoadedImagesKeepTheSpinnerOnFailureAndReportTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val png = File(activity.cacheDir, "preview.png")
        // A real 8×8 PNG in the cache dir, so page 0 has something to decode.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val taps = mutableListOf<Int>()
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        pager.adapter = ImagePreviewAdapter(activity, object : ImagePreviewListener {
            override fun onItemClick(position: Int) {
                taps += position
            }
        }).apply { listOf(png, File("missing.png")).mapTo(items) { ImagePreviewItem(it.path) } }
        // The condition is never true, so this pumps the main looper for the full 3 s while both
        // loads finish or fail.
        Host.idleUntil { false }
        // Each page is found by its position, used as the view tag.
        val shown = (0..1).map { page ->
            listOf(R.id.iip_image, R.id.iip_process_bar).map { pager.findViewWithTag<View>(page).findViewById<View>(it).visibility }
        }
        assertEquals(listOf(listOf(VISIBLE, GONE), listOf(INVISIBLE, VISIBLE)), shown)
        pager.findViewWithTag<View>(1).performClick()
        assertEquals(listOf(1), taps)
    }
}
