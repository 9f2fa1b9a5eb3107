/*
 * Sizes a spacer view from SpacerContent: the size is converted from dp to pixels and applied as
 * both width and height.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutSpacerBinding
import com.renretix.home_bdui.global.dpToPixels
import com.renretix.home_bdui.services.dtos.SpacerContent

internal class SpacerView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : DataBindingView<Component, LayoutSpacerBinding>(
    container,
    R.layout.layout_spacer,
    attachToRoot = attachToRoot
) {

    override fun renderer(component: Component) {
        // Any other content type leaves the spacer's layout params unchanged.
        val content = component.content as? SpacerContent
        content?.let {
            val size =
                it.size.dpToPixels(viewDataBinding.spacer.context).toInt()
            viewDataBinding.spacer.apply {
                // The existing params are changed and then reassigned, since assigning
                // layoutParams makes the view request a new layout.
                layoutParams = layoutParams.apply {
                    width = size

                    height = size
                }
            }
        }
    }
}
