/*
 * Creates the large portrait card view and sends its clicks to a portrait card view model obtained
 * through componentViewModel.
 */
package com.renretix.alchemist.ui.component.card.portrait.standard.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel

internal class PortraitCardLargeComponent : BaseComponent<ComponentData>() {
    private val viewModel: PortraitCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        PortraitCardLargeView(container, attachToRoot).apply {
            // The view decides which data a click reports, and the view model handles it.
            setClick { viewModel.onClick(it) }
        }
}
