package com.google.android.gms.dynamic

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.selsalor.edgescreenreborn.wallpaper.helper.SpinView

class ImagePreviewLoadListener(val imagePreview: ImageView, val progress: SpinView) :
    cy<Drawable> {
    override fun l(
        e: vr?,
        model: Any,
        target: oy<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Failure leaves both views as they were, so the spinner keeps showing.
        return false
    }

    override fun i(
        resource: Drawable?,
        model: Any,
        target: oy<Drawable>,
        dataSource: sp,
        isFirstResource: Boolean
    ): Boolean {
        // Only a successful load hides the spinner and reveals the image.
        imagePreview.visibility = View.VISIBLE
        progress.visibility = View.GONE
        return false
    }
}
