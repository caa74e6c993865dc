/*
 * Told the position, from 0, of the preview page the user tapped.
 */
package com.google.android.gms.dynamic

interface ImagePreviewListener {
    fun onItemClick(position: Int)
}
