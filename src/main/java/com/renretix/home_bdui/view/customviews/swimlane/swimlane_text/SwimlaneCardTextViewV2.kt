/*
 * Binds SwimlaneCardTextContent to the swimlane_text_item_v2 layout. The only content field this
 * view uses is the title.
 */
package com.renretix.home_bdui.view.customviews.swimlane.swimlane_text

import android.view.ViewGroup

import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneTextItemV2Binding
import com.renretix.home_bdui.services.dtos.SwimlaneCardTextContent

internal class SwimlaneCardTextViewV2(container: ViewGroup, attachToRoot: Boolean = true) :
    ContentView<SwimlaneCardTextContent, SwimlaneTextItemV2Binding>(
        container = container,
        layout = R.layout.swimlane_text_item_v2,
        attachToRoot = attachToRoot) {

    override fun safeContent(content: SwimlaneCardTextContent) {
        // The title is applied through setOrDismiss, not by setting the text directly.
        viewDataBinding.swimlaneText.setOrDismiss(content.title)
    }
}
