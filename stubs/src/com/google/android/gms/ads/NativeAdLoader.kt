// Stand-in for the ad SDK's loader, which is not served here. With no ad network it serves no ad:
// it keeps the listener that a screen hands in.
package com.google.android.gms.ads

import com.google.android.gms.dynamic.z20

object NativeAdLoader {
    var listener: z20.c? = null

    fun load(listener: z20.c) {
        this.listener = listener
    }
}
