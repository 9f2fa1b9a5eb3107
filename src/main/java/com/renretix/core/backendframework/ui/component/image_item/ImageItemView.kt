/*
 * Renders ImageContent into the banner item layout. safeContent loads content.image into
 * iv_image_card with a launcher_banner_empty_color placeholder and error fallback, a cross-fade,
 * and corners rounded by the rounded_corner dimension.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.databinding.LayoutBannerItemBinding

open class ImageItemView(container: ViewGroup, attachToRoot: Boolean = true) :
    ContentView<ImageContent, LayoutBannerItemBinding>(container, R.layout.layout_banner_item, attachToRoot = attachToRoot) {

    override fun safeContent(content: ImageContent) {
        with(viewDataBinding.ivImageCard) {
            // Clips drawing to the view's outline, so the loaded image is cut to the outline's
            // shape.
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
