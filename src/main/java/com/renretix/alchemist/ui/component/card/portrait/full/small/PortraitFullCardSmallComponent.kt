/*
 * Builds the small full portrait card view and connects its clicks to a PortraitCardViewModel
 * obtained through componentViewModel, in the same way as the large card component.
 */
package com.renretix.alchemist.ui.component.card.portrait.full.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel

class PortraitFullCardSmallComponent : BaseComponent<ComponentData>() {
    private val viewModel: PortraitCardViewModel by componentViewModel()
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        PortraitFullCardSmallView(container, attachToRoot).apply {
            // Each view from getView forwards its click argument unchanged to viewModel.onClick.
            setClick { viewModel.onClick(it) }
        }
}
