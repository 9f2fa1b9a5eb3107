package com.renretix.home_bdui.view.customviews.joker

import android.view.ViewGroup

import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutHighlightBinding
import com.renretix.home_bdui.services.dtos.HighlightContent
import com.renretix.home_bdui.ui.joker.Highlight

/**
 * Class responsible for showing the [Joker Highlight][Highlight] Component.
 *
 * @param container The parent [ViewGroup] that will contain the joker view.
 * @param attachToRoot Attach to the container flag.
 *
 */
internal class HighlightView(
    container: ViewGroup,
    attachToRoot: Boolean = true,
) : ContentView<HighlightContent, LayoutHighlightBinding>(container, R.layout.layout_highlight, attachToRoot = attachToRoot) {

    /**
     * The layout is inflated as a classic view, but the highlight itself is drawn with Compose
     * inside containerView; each call replaces the composed content with one built from the new
     * content.
     */
    override fun safeContent(content: HighlightContent) {
        // Calling setContent again on a rebind swaps the previous composition, so no stale
        // highlight is kept.
        viewDataBinding.containerView.setContent {
            Highlight(content)
        }
    }
}
