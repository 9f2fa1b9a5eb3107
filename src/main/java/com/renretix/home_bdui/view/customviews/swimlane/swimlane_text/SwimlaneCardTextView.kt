/*
 * Inflates swimlane_text_item and fills its single text field from the SwimlaneCardTextContent
 * passed to safeContent.
 */
package com.renretix.home_bdui.view.customviews.swimlane.swimlane_text

import android.view.ViewGroup

import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneTextItemBinding
import com.renretix.home_bdui.services.dtos.SwimlaneCardTextContent

internal class SwimlaneCardTextView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<SwimlaneCardTextContent, SwimlaneTextItemBinding>(
    container,
    R.layout.swimlane_text_item,
    attachToRoot = attachToRoot
) {
    override fun safeContent(content: SwimlaneCardTextContent) {
        with(viewDataBinding) {
            // Only the title is bound. setOrDismiss receives it as is, so how an absent title is
            // shown is left to that helper.
            swimlaneText.setOrDismiss(content.title)
        }
    }
}
