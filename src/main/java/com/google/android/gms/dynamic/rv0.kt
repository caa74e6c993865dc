package com.google.android.gms.dynamic

import com.gun0912.tedpermission.TedPermissionResult
import com.gun0912.tedpermission.rx2.TedPermission
import io.reactivex.Single

/**
 * TedPermission's rx2 request under short names: e() rationale title, d() rationale message,
 * b() go-to-settings text, c() denied message, a() denied dialog's close text. The fields b
 * (permissions) and f (show the go-to-settings button) apply when g() makes the request.
 */
class rv0 : TedPermission.Builder() {
    @JvmField
    var b: Array<String> = emptyArray()
    @JvmField
    var f = false

    fun e(title: Int) = setRationaleTitle(title)

    fun d(message: Int) = setRationaleMessage(message)

    fun b(text: Int) = setGotoSettingButtonText(text)

    fun c(message: Int) = setDeniedMessage(message)

    fun a(text: Int) = setDeniedCloseButtonText(text)

    fun g(): Single<TedPermissionResult> = setPermissions(*b).setGotoSettingButton(f).request()
}
