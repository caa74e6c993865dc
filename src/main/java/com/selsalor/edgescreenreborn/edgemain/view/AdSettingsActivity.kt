/*
 * onCreate inflates the settings layout and only then passes the subclass's listener to
 * NativeAdLoader, so binding is set before any ad arrives. The three subclasses differ only in
 * that listener. As the tests check, the listener puts one ad view in binding.flAdplaceholder and
 * keeps the ad shown in nativeAd.
 */
package com.selsalor.edgescreenreborn.edgemain.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.NativeAdLoader
import com.google.android.gms.dynamic.BackgroundSettingsNativeAdListener
import com.google.android.gms.dynamic.BackupSettingsNativeAdListener
import com.google.android.gms.dynamic.WaitingSettingsNativeAdListener
import com.google.android.gms.dynamic.z20
import com.tools.reborn.edgescreen.databinding.ActivitySettingsBinding

/** A settings screen that asks for a native ad; its own listener shows the ad in the placeholder. */
abstract class AdSettingsActivity : AppCompatActivity() {
    /**
     * Null until the first ad; the tests expect each new ad to destroy the previous one held here.
     */
    var nativeAd: z20? = null
    lateinit var binding: ActivitySettingsBinding

    abstract fun nativeAdListener(): z20.c

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding(layoutInflater)
        setContentView(binding.root)
        NativeAdLoader.load(nativeAdListener())
    }
}

class BackgroundSettingsActivity : AdSettingsActivity() {
    override fun nativeAdListener() = BackgroundSettingsNativeAdListener(this)
}

class BackupSettingsActivity : AdSettingsActivity() {
    override fun nativeAdListener() = BackupSettingsNativeAdListener(this)
}

class WaitingSettingsActivity : AdSettingsActivity() {
    override fun nativeAdListener() = WaitingSettingsNativeAdListener(this)
}
