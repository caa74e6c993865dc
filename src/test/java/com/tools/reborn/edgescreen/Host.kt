/*
 * Helpers for tests: register TedPermission's provider under the app's authority, and run the main
 * looper's queued work.
 */
package com.tools.reborn.edgescreen

import android.os.Looper
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The host's part that Robolectric leaves out, and waits on the main looper. */
object Host {
    fun createProviders() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.tools.reborn.edgescreen.tedpermissionprovider")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleUntil(done: () -> Boolean) {
        // After 3000 ms it simply returns, so callers assert the condition themselves; the 10 ms
        // sleep gives other threads time.
        val end = System.currentTimeMillis() + 3000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
    }
}
