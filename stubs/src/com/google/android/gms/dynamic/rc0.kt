// Stand-in for the ad SDK, which is not served here: a native ad made from given values.
package com.google.android.gms.dynamic

import android.graphics.drawable.Drawable

class rc0(private val headline: String?, private val callToAction: String?, private val advertiser: String?, icon: Drawable?) : z20() {
    /** The icon, or null. */
    val c = icon?.let { b(it) }
    var destroyed = false

    override fun a() {
        destroyed = true
    }

    override fun b() = advertiser

    override fun c() = callToAction

    override fun d() = headline
}
