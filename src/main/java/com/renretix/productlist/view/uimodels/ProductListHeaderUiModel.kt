/*
 * Common base for product list headers that builds the collapsing header's image from imageUrl,
 * with the no-photo placeholder shown while loading and on error.
 */
package com.renretix.productlist.view.uimodels

import androidx.annotation.DrawableRes
import com.renretix.baseui.components.header.CollapsingHeaderUiModel
import com.renretix.baseui.models.ImageResource
import com.renretix.models.extensions.empty
import com.renretix.productlist.R

/**
 * Setting imageUrl later does not rebuild the image resource, because the parent got that value
 * once, at construction.
 */
abstract class ProductListHeaderUiModel(
        val id: Long,
        title: String,
        val subtitle: String,
        @DrawableRes
        val subtitleIcon: Int = R.drawable.ic_red_star,
        var imageUrl: String,
        val total: Int = 0
) : CollapsingHeaderUiModel(
        title = title,
        imageResource = ImageResource(
            url = imageUrl,
            placeholder = R.drawable.no_photo_placeholder,
            error = R.drawable.no_photo_placeholder))
{
    /**
     * True when the subtitle has at least one character, and whitespace counts.
     */
    fun withSubtitle() = subtitle.isNotEmpty()

    /**
     * Starts empty and is only filled in after construction.
     */
    var businessType: String = String.empty()

}
