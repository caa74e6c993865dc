/*
 * Keeps the bottom navigation in step with swipes: when the pager selects a page, the menu item at
 * the same index is checked, so item order must match page order.
 */
package com.google.android.gms.dynamic

import androidx.viewpager.widget.ViewPager
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity

/** Checks the bottom-navigation item of the page that the pager shows. */
class NavigationPageListener(private val activity: ChooseAudioDefaultActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.bottomNavigationView.menu.getItem(position).isChecked = true
    }
}
