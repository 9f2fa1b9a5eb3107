/*
 * Builds a landscape card at medium width and passes its clicks to a shared landscape card view
 * model. getView gives the card builder the outer start and end margins, a modifier for the middle
 * children, a layout block that sizes the containers, and a click handler. The width factor is
 * kept in the companion object.
 */
package com.renretix.alchemist.ui.component.card.landscape.medium

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.card
import com.renretix.alchemist.ui.component.card.landscape.LandScapeCardViewModel
import com.renretix.alchemist.ui.view.applyMargin
import com.renretix.alchemist.ui.view.setPercentageWidthAndHeight

class LandScapeCardMediumComponent : BaseComponent<ComponentData>() {

    private val viewModel: LandScapeCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = card(container, attachToRoot) {
        configure {
            start(DimenParams.TWELVE.dimen)
            end(DimenParams.TWELVE.dimen)
        }

        // Here the middle children get only a top offset. Their start offset comes from the margin
        // the layout block applies to middleContainer.
        middleChildrenModifier = {
            configure {
                top(DimenParams.TWO.dimen)
            }
        }

        layout {
            rootContainer.minimumHeight = rootContainer.context.resources.getDimensionPixelSize(R.dimen.dimen_72dp)
            // Uses the same 72dp resource as the minimum height, with the 0.87 factor, which is
            // wider than the small card's 0.72.
            cardRootContainer.setPercentageWidthAndHeight(R.dimen.dimen_72dp, MEDIUM_CARD_WIDTH_PERCENTAGE)
            middleContainer.applyMargin({
                start(DimenParams.TWO.dimen)
            })
        }

        setClick {
            viewModel.handleComponentClick(it)
        }
    }

    companion object {
        private const val MEDIUM_CARD_WIDTH_PERCENTAGE: Double = 0.87
    }
}
