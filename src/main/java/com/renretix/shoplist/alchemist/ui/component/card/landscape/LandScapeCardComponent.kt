/*
 * Builds a card view for a Component with outer margins and a minimum height, and passes each card
 * click, with its Component, to LandScapeCardViewModel. The class is open, so subclasses can
 * override getView.
 */
package com.renretix.shoplist.alchemist.ui.component.card.landscape

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.componentViewModel
import com.renretix.shoplist.alchemist.ui.card
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
open class LandScapeCardComponent(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : BaseComponent<Component>(container, attachToRoot) {

    /**
     * No arguments are passed here, so the componentViewModel delegate must supply the EventBus
     * that LandScapeCardViewModel needs.
     */
    private val viewModel: LandScapeCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return card(container, attachToRoot) {
            margin {
                bottom = 8f
                right = 16f
                left = 16f
            }
            // The lambda sets a bottom margin of 4 on whatever it is given.
            middleChildrenModifier = {
                it.margin { bottom = 4f }
            }
            layout {
                // The minimum height comes from a dimension resource and is converted to pixels by
                // setMinHeight.
                cardRootContainer.setMinHeight(R.dimen.dimen_90dp)
            }
            // The click callback's argument goes straight to onClick, which chooses between a
            // modal and direct navigation.
            setOnClick { viewModel.onClick(it) }
        }
    }
}
