/*
 * Builds the small landscape card with the same card builder and view model as the medium variant.
 * It uses a 0.72 width factor and sets the middle children's start offset through their modifier
 * instead of a margin on middleContainer.
 */
package com.renretix.alchemist.ui.component.card.landscape.small

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.card
import com.renretix.alchemist.ui.component.card.landscape.LandScapeCardViewModel
import com.renretix.alchemist.ui.view.setPercentageWidthAndHeight

class LandScapeCardSmallComponent : BaseComponent<ComponentData>() {

    private val viewModel: LandScapeCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = card(container, attachToRoot) {
        configure {
            start(DimenParams.TWELVE.dimen)
            end(DimenParams.TWELVE.dimen)
        }

        // The start and top offsets are both set through this modifier, so the layout block adds
        // no margin to middleContainer.
        middleChildrenModifier = {
            configure {
                start(DimenParams.TWO.dimen)
                top(DimenParams.TWO.dimen)
            }
        }

        layout {
            rootContainer.minimumHeight = rootContainer.context.resources.getDimensionPixelSize(R.dimen.dimen_72dp)
            // The 0.72 factor is the only sizing value that differs from the medium card's 0.87;
            // the dimension resource is the same 72dp one.
            cardRootContainer.setPercentageWidthAndHeight(R.dimen.dimen_72dp, SMALL_CARD_WIDTH_PERCENTAGE)
        }

        setClick {
            // Clicks go to the view model's handleComponentClick with the callback argument passed
            // on as-is.
            viewModel.handleComponentClick(it)
        }
    }

    companion object {
        private const val SMALL_CARD_WIDTH_PERCENTAGE: Double = 0.72
    }
}
