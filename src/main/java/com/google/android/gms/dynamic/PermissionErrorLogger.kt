/*
 * RxJava error handler for a permission request: logs at error level with the stack trace, tagged
 * with the activity's simple class name.
 */
package com.google.android.gms.dynamic

import android.app.Activity
import android.util.Log
import io.reactivex.functions.Consumer

/** Logs a failed permission request under the screen's name. */
class PermissionErrorLogger(private val activity: Activity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(activity.javaClass.simpleName, "Permission request failed", error)
    }
}
