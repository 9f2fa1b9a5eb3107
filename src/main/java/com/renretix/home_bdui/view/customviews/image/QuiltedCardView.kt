/*
 * Fills the quilted card layout from an ImageContent: title text, a rounded image loaded with
 * cross-fade, and an optional Compose tag.
 */
package com.renretix.home_bdui.view.customviews.image

import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.compose.PeYaTag
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutQuiltedCardBinding

open class QuiltedCardView(container: ViewGroup, attachToRoot: Boolean = true) : ContentView<ImageContent, LayoutQuiltedCardBinding>(container, layoutId = R.layout.layout_quilted_card, attachToParent = attachToRoot) {
    override fun safeContent(content: ImageContent) {
        viewDataBinding.run {
            title.text = content.title
            // Placeholder and error both use white, so a failed load looks the same as one still
            // in progress.
            icon.load(content.image) {
                placeholder(R.color.white)
                error(R.color.white)
                withCrossFade()
                withRoundedCorners(R.dimen.rounded_corner)
            }
            // A non-null tag shows the Compose tag with its text, style and icon.
            content.tag?.let {
                composeTag.visibility = View.VISIBLE
                composeTag.setContent {
                    PeYaTag(text = it.text, style = it.style, icon = it.icon)
                }
            } ?: kotlin.run {
                composeTag.visibility = View.GONE
            }
        }
    }
}
