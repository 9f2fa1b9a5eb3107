/*
 * Binds ImageContent into the vertical item layout. Glide loads the sized image URL into icon, and
 * the title goes into name, which is hidden when there is no title.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.ItemVerticalViewV2Binding

class VerticalItemViewV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<ImageContent, ItemVerticalViewV2Binding>(
    container, R.layout.item_vertical_view_v2, attachToRoot = attachToRoot
) {
    /**
     * The image value is used as given, with the query appended, e.g. a.png becomes
     * a.png?width=200.
     */
    private fun createImageUrl(content: ImageContent) = "${content.image}?width=200"

    override fun safeContent(content: ImageContent) {
        viewDataBinding.apply {
            Glide.with(this.root)
                .load(createImageUrl(content))
                .into(icon)
            name.text = content.title.orEmpty()
            // A null title and an empty title are both treated as absent, so name is hidden
            // instead of showing blank text.
            name.setVisible(content.title.orEmpty().isNotEmpty())
        }
    }
}
