/*
 * Renders a card layout with five regions, each filled from one of the card's child components.
 * renderer runs the base rendering first. It then fills each container with the child found under
 * its AlchemistTypes key, passing that region's modifier along. A tap on the root container hands
 * the component to click.
 */
package com.renretix.shoplist.alchemist.ui.component.card

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.NoDefinedContent
import com.renretix.shoplist.alchemist.core.component.view.ContentView
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.ui.AlchemistTypes
import com.renretix.shoplist.alchemist.ui.view.rendererContainers
import com.renretix.shoplist.databinding.AlchemistCardViewBinding
import kotlin.reflect.KClass

class Card(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : ContentView<NoDefinedContent, AlchemistCardViewBinding>(
    container,
    R.layout.alchemist_card_view,
    attachToRoot = attachToRoot
) {
    override val contentClazz: KClass<NoDefinedContent>
        get() = NoDefinedContent::class
    /**
     * These per-region hooks default to doing nothing. renderer reads them each time it runs, so a
     * hook must be assigned before renderer runs to affect that render.
     */
    var topChildrenModifier: (UIView<Component>) -> Unit = { }
    var startChildrenModifier: (UIView<Component>) -> Unit = { }
    var middleChildrenModifier: (UIView<Component>) -> Unit = { }
    var endChildrenModifier: (UIView<Component>) -> Unit = { }
    var bottomChildrenModifier: (UIView<Component>) -> Unit = { }

    override fun renderer(component: Component) {
        super.renderer(component)

        layout {
            // The mapping of containers to keys is top to VERTICAL_START, start to
            // HORIZONTAL_START, middle to MIDDLE, end to HORIZONTAL_END and bottom to
            // VERTICAL_END.
            topContainer.rendererContainers(component.findComponent(AlchemistTypes.VERTICAL_START), topChildrenModifier)
            startContainer.rendererContainers(component.findComponent(AlchemistTypes.HORIZONTAL_START), startChildrenModifier)
            middleContainer.rendererContainers(component.findComponent(AlchemistTypes.MIDDLE), middleChildrenModifier)
            endContainer.rendererContainers(component.findComponent(AlchemistTypes.HORIZONTAL_END), endChildrenModifier)
            bottomContainer.rendererContainers(component.findComponent(AlchemistTypes.VERTICAL_END), bottomChildrenModifier)

            // Each render sets a new listener that replaces the previous one, so taps use the
            // latest rendered component.
            rootContainer.setOnClickListener {
                click(component)
            }
        }
    }
}
