package com.google.android.gms.dynamic

/** One page of the image preview: the image's url or file path. */
class ImagePreviewItem(val url: String)
