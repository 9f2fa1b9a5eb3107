/*
 * Supplies the view for a portrait card component. It builds a card through the card builder, sets
 * top, start and end spacing and a top spacing for the middle children, and enforces a minimum
 * height. Clicks go to the component's view model.
 */
package com.renretix.alchemist.ui.component.card.portrait

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.card

internal class PortraitCardComponent : BaseComponent<ComponentData>() {
    /**
     * The view model comes from componentViewModel rather than being created here.
     */
    private val viewModel by componentViewModel<PortraitCardViewModel>()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return card(container, attachToRoot) {
            configure {
                top(8f)
                start(16f)
                end(16f)
            }
            middleChildrenModifier = {
                configure { top(4f) }
            }
            layout {
                // Reading the size from a dimension resource converts it to pixels for the current
                // device.
                cardRootContainer.minimumHeight = cardRootContainer.context.resources.getDimensionPixelSize(R.dimen.dimen_110dp)
            }
            setClick { viewModel.onClick(it) }
        }
    }
}
