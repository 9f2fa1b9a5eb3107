/*
 * Builds a card view for a Component with outer margins, a 4.0f bottom margin applied to each
 * child passed to the modifier, and a minimum height. Clicks on the card are handed to
 * PortraitCardViewModel, which decides what happens.
 */
package com.renretix.shoplist.alchemist.ui.component.card.portrait

import android.view.ViewGroup

import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.componentViewModel
import com.renretix.shoplist.alchemist.ui.card

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
open class PortraitCardComponent(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : BaseComponent<Component>(container, attachToRoot) {

    /**
     * Supplied by the componentViewModel delegate; the click handler in getView is its only use
     * here.
     */
    private val viewModel by componentViewModel<PortraitCardViewModel>()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return container.card(attachToRoot) {
            margin {
                bottom = 8.0f
                right = 16.0f
                left = 16.0f
            }

            middleChildrenModifier = { child ->
                child.margin {
                    bottom = 4.0f
                }
            }

            layout {
                // Uses the CardView extension from PortraitCardComponentKt, which turns the
                // dimension resource into pixels.
                cardRootContainer.setMinHeight(R.dimen.dimen_110dp)
            }

            // The clicked Component is passed on unchanged.
            onClick = { component ->
                viewModel.onClick(component)
            }
        }
    }
}
