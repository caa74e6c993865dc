/*
 * RxJava consumer of a TedPermission result: a granted result leaves the activity running, and a
 * denied one finishes it.
 */
package com.google.android.gms.dynamic

import android.app.Activity
import com.gun0912.tedpermission.TedPermissionResult
import io.reactivex.functions.Consumer

/** Closes the screen when storage access is denied. */
class PermissionResultConsumer(private val activity: Activity) : Consumer<TedPermissionResult> {
    override fun accept(result: TedPermissionResult) {
        if (!result.isGranted) activity.finish()
    }
}
