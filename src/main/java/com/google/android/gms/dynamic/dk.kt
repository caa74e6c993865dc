package com.google.android.gms.dynamic

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** PagerAdapter under short names: f() is isViewFromObject, c() getCount, a() destroyItem, e() instantiateItem. */
abstract class dk : PagerAdapter() {
    abstract fun f(view: View, `object`: Any): Boolean

    abstract fun c(): Int

    abstract fun a(container: ViewGroup, position: Int, `object`: Any)

    abstract fun e(container: ViewGroup, position: Int): Any

    override fun isViewFromObject(view: View, `object`: Any) = f(view, `object`)

    override fun getCount() = c()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = a(container, position, `object`)

    override fun instantiateItem(container: ViewGroup, position: Int) = e(container, position)
}
