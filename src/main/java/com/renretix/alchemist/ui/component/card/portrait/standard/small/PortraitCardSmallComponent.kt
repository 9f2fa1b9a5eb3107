/*
 * Builds the small standard portrait card by creating a PortraitCardSmallView and sending each
 * click that view reports to PortraitCardViewModel.onClick.
 */
package com.renretix.alchemist.ui.component.card.portrait.standard.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel

internal class PortraitCardSmallComponent : BaseComponent<ComponentData>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return PortraitCardSmallView(container, attachToRoot).apply {
            // The lambda reads viewModel only when a click arrives, not while the view is being
            // built.
            setClick { viewModel.onClick(it) }
        }
    }

    private val viewModel by componentViewModel<PortraitCardViewModel>()
}
