package com.google.android.gms.dynamic

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

typealias vr = GlideException
typealias oy<R> = Target<R>
typealias sp = DataSource

/** Glide's RequestListener under short names: l() on a failed load, i() on a ready resource. */
interface cy<R : Any> : RequestListener<R> {
    fun l(e: vr?, model: Any, target: oy<R>, isFirstResource: Boolean): Boolean

    fun i(resource: R?, model: Any, target: oy<R>, dataSource: sp, isFirstResource: Boolean): Boolean

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean) =
            l(e, model!!, target, isFirstResource)

    override fun onResourceReady(resource: R, model: Any, target: Target<R>, dataSource: DataSource, isFirstResource: Boolean) =
            i(resource, model, target, dataSource, isFirstResource)
}
