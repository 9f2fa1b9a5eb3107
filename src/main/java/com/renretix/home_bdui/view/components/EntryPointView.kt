/*
 * Shows an entry-point tile inside a view-based layout by inflating R.layout.layout_entry_point
 * into container. When safeContent receives an EntryPointContent, it passes that content to the
 * EntryPoint composable hosted in the binding's containerView.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutEntryPointBinding
import com.renretix.home_bdui.services.dtos.EntryPointContent
import com.renretix.home_bdui.ui.entrypoint.EntryPoint

class EntryPointView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<EntryPointContent, LayoutEntryPointBinding>(
    container,
    R.layout.layout_entry_point,
    attachToRoot = attachToRoot
) {
    /**
     * The lambda captures this call's content, so EntryPoint renders the value most recently
     * passed in.
     */
    override fun safeContent(content: EntryPointContent) {
        viewDataBinding.containerView.setContent {
            EntryPoint(
                entryPoint = content,
            )
        }
    }
}
