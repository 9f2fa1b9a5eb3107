/*
 * Groups the tag, scale type and padding applied to a created ImageView.
 */
package com.renretix.baseui.imageloader.deprecated

import android.widget.ImageView

data class ImageViewConfig(
    val tag: String,
    val scaleType: ImageView.ScaleType,
    val padding: Padding
)
