package com.google.android.gms.dynamic

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A Fragment whose D0() sets its arguments. */
open class wc : Fragment() {
    fun D0(arguments: Bundle?) {
        this.arguments = arguments
    }
}
