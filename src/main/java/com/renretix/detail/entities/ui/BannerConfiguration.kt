/*
 * Holds banner sizes as dimension resource ids rather than pixels, plus the image scale type, each
 * with a module default; JvmOverloads adds Java constructors that skip trailing defaults.
 */
package com.renretix.detail.entities.ui

import android.widget.ImageView
import androidx.annotation.DimenRes
import com.renretix.detail.R

data class BannerConfiguration @JvmOverloads constructor(
    @DimenRes val maxHeight: Int = R.dimen.default_max_height_banner,
    @DimenRes val marginScreenWidthMultiple: Int = R.dimen.margin_default_multiple_banner,
    @DimenRes val marginScreenWidthSingle: Int = R.dimen.margin_default_single_banner,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX,
)
