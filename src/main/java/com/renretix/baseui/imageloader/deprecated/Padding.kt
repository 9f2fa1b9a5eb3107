package com.renretix.baseui.imageloader.deprecated

import androidx.annotation.DimenRes
import com.renretix.baseui.R

/**
 * Padding of an ImageViewConfig, each side a dimension resource id; sides not given are 0dp.
 */
data class Padding(
    @DimenRes val left: Int = R.dimen.dimen_0dp,
    @DimenRes val top: Int = R.dimen.dimen_0dp,
    @DimenRes val right: Int = R.dimen.dimen_0dp,
    @DimenRes val bottom: Int = R.dimen.dimen_0dp
)
