/*
 * Shows an image item. Glide loads the content image into the icon at a requested width, and the
 * name label shows the title and is hidden when there is no title.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.ItemVerticalViewBinding

internal class VerticalItemView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) :
    ContentView<ImageContent, ItemVerticalViewBinding>(
        container,
        R.layout.item_vertical_view,
        attachToRoot = attachToRoot
    ) {

    private fun createImageUrl(content: ImageContent): String {
        // Adds a fixed width query to the image address, so "a.png" becomes "a.png?width=200".
        return "${content.image}?width=200"
    }

    override fun safeContent(content: ImageContent) {
        with(viewDataBinding) {
            Glide.with(root)
                .load(createImageUrl(content))
                .into(icon)
            // A null title is treated as empty. The label is then cleared and hidden, and it never
            // shows the text "null".
            name.text = content.title.orEmpty()
            name.setVisible(content.title.orEmpty().isNotEmpty())
        }
    }
}
