/*
 * Shows an ImageContent as a single banner image from layout_banner_item: safeContent loads
 * content.image into ivImageCard with rounded corners and a cross-fade, and passes one
 * empty-banner color as both the placeholder and the error image.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.databinding.LayoutBannerItemBinding

@SuppressLint("ViewConstructor")
open class ImageItemViewV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<ImageContent, LayoutBannerItemBinding>(
    container,
    R.layout.layout_banner_item,
    attachToRoot = attachToRoot
) {
    override fun safeContent(content: ImageContent) {
        viewDataBinding.let {
            it.ivImageCard.apply {
                // Clipping to the outline keeps the drawn image inside the view's outline shape
                // instead of spilling past it at the corners.
                clipToOutline = true
                load(content.image) {
                    placeholder(R.color.launcher_banner_empty_color)
                    error(R.color.launcher_banner_empty_color)
                    withCrossFade()
                    withRoundedCorners(R.dimen.rounded_corner)
                }
            }
        }
    }
}
