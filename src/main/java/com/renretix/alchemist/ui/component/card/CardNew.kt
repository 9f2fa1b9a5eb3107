package com.renretix.alchemist.ui.component.card

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.view.renderFrameContainer
import com.renretix.alchemist.ui.view.renderLinearContainers
import databinding.CardLayoutBinding
import kotlin.reflect.KClass

/**
 * Card with four slots filled from the component's children; it is built with clickable set to
 * false, and clicks come only from the root container listener.
 */
class CardNew(container: ViewGroup) :
    ContentView<CardContent, CardLayoutBinding>(
        container,
        com.renretix.R.layout.alchemist_new_card_view,
        clickable = false,
    ) {
    override fun render(component: ComponentData) {
        super.render(component)
        layout {
            // Views are recycled across renders, so every container is cleared first; otherwise
            // children from the previous component would stay and new ones would stack on top.
            startContainer.removeAllViews()
            middleContainer.removeAllViews()
            endContainer.removeAllViews()
            bottomContainer.removeAllViews()
            // Each slot takes the child of one type; start, end and bottom use a frame container,
            // the middle slot a linear one.
            val startChild = component.getChild(AlchemistTypes.HORIZONTAL_START)
            renderFrameContainer(startContainer, startChild, startChildrenModifier)
            val middleChild = component.getChild(AlchemistTypes.MIDDLE)
            renderLinearContainers(middleContainer, middleChild, middleChildrenModifier)
            val endChild = component.getChild(AlchemistTypes.HORIZONTAL_END)
            renderFrameContainer(endContainer, endChild, endChildrenModifier)
            val bottomChild = component.getChild(AlchemistTypes.VERTICAL_END)
            renderFrameContainer(bottomContainer, bottomChild, bottomChildrenModifier)
            // The listener is set again on each render so a click always reports the component
            // currently bound, not one from an earlier render.
            rootContainer.setOnClickListener { click(component) }
        }
    }

    override fun getDataSource(): KClass<CardContent> {
        return CardContent::class
    }

    // Applied to the child views rendered into each container.
    var startChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    /**
     * Defaults are empty lambdas, so setting none leaves children as rendered.
     */
    var middleChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    var endChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    var bottomChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}

}
