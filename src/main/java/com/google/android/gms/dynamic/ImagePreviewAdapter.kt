/*
 * Pages through ImagePreviewItem entries with one inflated view per page, and each page loads its
 * item's url into an ImageView with Glide. ViewPager tracks the page view itself as the key
 * object, so instantiateItem adds it to the container and destroyItem removes it. A load listener
 * reveals the image once it is ready, and tapping a page passes its position to
 * ImagePreviewListener.
 */
package com.google.android.gms.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tools.reborn.edgescreen.R
import com.selsalor.edgescreenreborn.wallpaper.helper.SpinView

class ImagePreviewAdapter(val context: Context, val listener: ImagePreviewListener) :
        PagerAdapter() {
    /**
     * Replacing or changing this list needs notifyDataSetChanged, because ViewPager checks
     * getCount against the count it last saw.
     */
    var items = ArrayList<ImagePreviewItem>()
    val transitionOptions = DrawableTransitionOptions().crossFade(150)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getCount(): Int = items.size

    /**
     * Undoes the addView from instantiateItem().
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.item_image_preview, container, false)
        view.tag = position

        // Throws if items shrank below the position since getCount() was read.
        val item = items[position]

        val previewImage = view.findViewById<ImageView>(R.id.iip_image)
        val progress = view.findViewById<SpinView>(R.id.iip_process_bar)

        Glide.with(context)
                .load(item.url)
                .thumbnail(0.5f)
                .transition(transitionOptions)
                .listener(ImagePreviewLoadListener(previewImage, progress))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(previewImage)

        view.setOnClickListener { listener.onItemClick(position) }
        container.addView(view)

        return view
    }
}
