/*
 * Builds the landscape card by configuring a CardNew. Children in the middle slot get start
 * spacing, the card root gets a fixed minimum height, and clicks are forwarded to the view model,
 * which decides what event to send.
 */
package com.renretix.alchemist.ui.component.card.landscape

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.card.CardNew

class LandScapeCardComponent : BaseComponent<ComponentData>() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return CardNew(container, attachToRoot).apply {
            // Only the middle slot is customised here; the other three slots keep their default
            // empty modifiers.
            middleChildrenModifier = {
                configure {
                    start(DimenParams.SIX.dimen)
                }
            }
            layout {
                cardRootContainer.minimumHeight = cardRootContainer.context.resources.getDimensionPixelSize(com.renretix.alchemist.R.dimen.dimen_90dp)
            }
            setClick { viewModel.handleComponentClick(it) }
        }
    }

    private val viewModel: LandScapeCardViewModel by componentViewModel()
}
