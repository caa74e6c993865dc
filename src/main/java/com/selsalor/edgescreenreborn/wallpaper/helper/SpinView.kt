package com.selsalor.edgescreenreborn.wallpaper.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinner, turning until what it waits for has loaded: ProgressBar's own indeterminate one. */
class SpinView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
