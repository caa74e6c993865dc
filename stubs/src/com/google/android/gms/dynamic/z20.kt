// Stand-in for the ad SDK, which is not served here: a native ad as the ad listeners read it.
package com.google.android.gms.dynamic

import android.graphics.drawable.Drawable

abstract class z20 {
    /** Destroys the ad; b() is its advertiser, c() its call to action, d() its headline. */
    abstract fun a()

    abstract fun b(): String?

    abstract fun c(): String?

    abstract fun d(): String?

    /** Told of each loaded ad. */
    interface c {
        fun a(unifiedNativeAd: z20)
    }

    /** An image of an ad. */
    class b(val b: Drawable)
}
