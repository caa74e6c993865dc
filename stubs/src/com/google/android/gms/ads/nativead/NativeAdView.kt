// Stand-in for the ad SDK, which is not served here: the ad's view, holding what is set on it, and
// its media area, a plain frame.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.dynamic.z20

/**
 * A LinearLayout here, while the SDK's NativeAdView is a FrameLayout.
 */
class NativeAdView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var mediaView: MediaView
    lateinit var headlineView: View
    lateinit var callToActionView: View
    lateinit var iconView: View
    lateinit var advertiserView: View
    var nativeAd: z20? = null
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
