/*
 * Pairs an image URL with drawable resource IDs for the placeholder and error states.
 */
package com.renretix.detail.entities.ui.header

import androidx.annotation.DrawableRes

data class HeaderImage(
    val url: String,
    @DrawableRes val placeHolder: Int,
    @DrawableRes val error: Int
)
