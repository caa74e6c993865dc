/*
 * For each settings screen, checks that starting it hands NativeAdLoader that screen's own
 * listener. Two ads delivered to the listener must then leave one ad view whose fields and
 * nativeAd match the latest ad.
 */
package com.selsalor.edgescreenreborn.edgemain.view

import android.graphics.drawable.ColorDrawable
import android.view.View.*
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.dynamic.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsNativeAdTest {
    private fun showsOneAdAtATime(screen: Class<out AdSettingsActivity>, listener: Class<out z20.c>) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // NativeAdLoader only keeps the listener, so the test delivers ads by calling a() itself.
        val adListener = NativeAdLoader.listener!!
        assertSame(listener, adListener.javaClass)
        val icon = ColorDrawable()
        val first = rc0("Headline", "Install", "Maker", icon)
        // The first ad fills the headline, call to action, advertiser and icon, each checked
        // below.
        adListener.a(first)
        var ad = activity.binding.flAdplaceholder.getChildAt(0) as NativeAdView
        assertEquals("[Headline, Install, Maker]", listOf(ad.headlineView, ad.callToActionView, ad.advertiserView)
                .map { (it as TextView).text }.toString())
        assertSame(icon, (ad.iconView as ImageView).drawable)

        // The second ad lacks a call to action, advertiser and icon: the first must be destroyed
        // and replaced, not stacked.
        adListener.a(rc0("Second", null, null, null))
        assertTrue(first.destroyed)
        assertEquals(1, activity.binding.flAdplaceholder.childCount)
        ad = activity.binding.flAdplaceholder.getChildAt(0) as NativeAdView
        assertSame(activity.nativeAd, ad.nativeAd)
        // Missing text views become INVISIBLE, keeping their space, while a missing icon is GONE.
        assertEquals(listOf(INVISIBLE, GONE, INVISIBLE), listOf(ad.callToActionView, ad.iconView, ad.advertiserView).map { it.visibility })
        assertEquals(VISIBLE, activity.binding.flAdplaceholder.visibility)
    }

    @Test
    fun backgroundSettings() = showsOneAdAtATime(BackgroundSettingsActivity::class.java, BackgroundSettingsNativeAdListener::class.java)

    @Test
    fun backupSettings() = showsOneAdAtATime(BackupSettingsActivity::class.java, BackupSettingsNativeAdListener::class.java)

    @Test
    fun waitingSettings() = showsOneAdAtATime(WaitingSettingsActivity::class.java, WaitingSettingsNativeAdListener::class.java)
}
