/*
 * Builds an activity through to resumed under Robolectric and runs pending main-looper work. It
 * then prints the window's view tree depth-first, two spaces deeper per level.
 */
package com.tools.reborn.edgescreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start command: shows the launcher activity, or the one named by -Dactivity, and prints it. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Host.createProviders()
        // Must name an Activity subclass in full; otherwise forName or asSubclass throws.
        val screen = System.getProperty("activity") ?: ChooseAudioDefaultActivity::class.java.name
        val activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java)).setup().get()
        Host.idle()
        print(activity.window.decorView, "")
    }

    /** Prints each view as View.toString() does (visibility V, I or G first, then the id), with its text. */
    private fun print(view: View, indent: String) {
        // TextViews, buttons included, add their text in quotes.
        println(indent + view + if (view is TextView) " \"${view.text}\"" else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
