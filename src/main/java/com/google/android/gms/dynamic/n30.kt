package com.google.android.gms.dynamic

import android.content.Context

object n30 {
    /** Starts a permission request; TedPermission takes its context from its own provider. */
    @JvmStatic
    fun y1(context: Context) = rv0()
}
