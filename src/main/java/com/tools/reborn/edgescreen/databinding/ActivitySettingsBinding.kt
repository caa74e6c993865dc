/*
 * Inflated with no parent, so the root's own layout_ attributes are ignored; the root must be a
 * FrameLayout holding fl_adplaceholder.
 */
package com.tools.reborn.edgescreen.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tools.reborn.edgescreen.R

/** View binding of activity_settings, written by hand: no Android Gradle plugin makes it here. */
class ActivitySettingsBinding(inflater: LayoutInflater) {
    val root = inflater.inflate(R.layout.activity_settings, null) as FrameLayout
    val flAdplaceholder: FrameLayout = root.findViewById(R.id.fl_adplaceholder)
}
