/*
 * Renders a card component into four slots (start, middle, end, bottom). On each bind it clears
 * the slots, finds the child component for each slot by its type, and renders it into that slot
 * with the slot's modifier. It also wires a click on the root container to the bound component.
 * The modifier fields are passed to rendering during bind, so a modifier set after a bind shows up
 * only on the next bind.
 */
package com.renretix.alchemist.ui.component.card

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.databinding.AlchemistNewCardViewBinding
import com.renretix.alchemist.ui.view.rendererContainers
import kotlin.reflect.KClass

class CardNew(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<CardContent, AlchemistNewCardViewBinding>(
        container,
        com.renretix.alchemist.R.layout.alchemist_new_card_view,
        attachToRoot = attachToRoot,
    ) {
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Clearing first keeps a rebind, such as when this view is reused for another
            // component, from stacking new children on top of the ones from the previous bind.
            startContainer.removeAllViews()
            middleContainer.removeAllViews()
            endContainer.removeAllViews()
            bottomContainer.removeAllViews()
            val startChild = component.findComponent(AlchemistTypes.HORIZONTAL_START)
            startContainer.rendererContainers(startChild, startChildrenModifier)
            val middleChild = component.findComponent(AlchemistTypes.MIDDLE)
            middleContainer.rendererContainers(middleChild, middleChildrenModifier)
            val endChild = component.findComponent(AlchemistTypes.HORIZONTAL_END)
            endContainer.rendererContainers(endChild, endChildrenModifier)
            val bottomChild = component.findComponent(AlchemistTypes.VERTICAL_END)
            bottomContainer.rendererContainers(bottomChild, bottomChildrenModifier)
            // The listener captures the component from this bind, so after a rebind, clicks report
            // the newest data rather than stale data.
            rootContainer.setOnClickListener { click(component) }
        }
    }

    /**
     * Declares CardContent as the data type this view is bound to.
     */
    override val dataSource: KClass<CardContent>
        get() = CardContent::class

    // Applied to the child views rendered into each container.
    var startChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    var middleChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    var endChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}


    var bottomChildrenModifier: (UIView<ComponentData>.() -> Unit) = {}

}
