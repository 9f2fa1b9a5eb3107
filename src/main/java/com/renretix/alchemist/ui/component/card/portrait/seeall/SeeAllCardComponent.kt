/*
 * Builds the see-all card's view and routes its clicks to a portrait card view model scoped to
 * this component.
 */
package com.renretix.alchemist.ui.component.card.portrait.seeall

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel

internal class SeeAllCardComponent : BaseComponent<ComponentData>() {
    private val viewModel: PortraitCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        SeeAllCardView(container, attachToRoot).apply {
            // Each view created here gets a handler that passes the clicked data to the view
            // model.
            setClick { viewModel.onClick(it) }
        }
}
