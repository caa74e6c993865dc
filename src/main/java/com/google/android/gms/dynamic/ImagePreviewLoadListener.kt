/*
 * Reveals the preview image and hides its SpinView once Glide reports a ready drawable. A failed
 * load changes no visibility, so the spinner stays shown. Both methods return false, which lets
 * Glide still place the resource or the error into the target itself.
 */
package com.google.android.gms.dynamic

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.selsalor.edgescreenreborn.wallpaper.helper.SpinView

class ImagePreviewLoadListener(val imagePreview: ImageView, val progress: SpinView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imagePreview.visibility = View.VISIBLE
        progress.visibility = View.GONE
        return false
    }
}
