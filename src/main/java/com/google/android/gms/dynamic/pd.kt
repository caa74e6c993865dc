package com.google.android.gms.dynamic

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** FragmentPagerAdapter under short names: c() is getCount, k() getItem, e() instantiateItem. */
abstract class pd(fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {
    abstract fun c(): Int

    abstract fun k(position: Int): wc

    open fun e(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position)

    override fun getCount() = c()

    override fun getItem(position: Int): Fragment = k(position)

    override fun instantiateItem(container: ViewGroup, position: Int) = e(container, position)
}
