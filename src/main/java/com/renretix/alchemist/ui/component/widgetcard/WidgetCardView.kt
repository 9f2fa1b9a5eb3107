/*
 * A card view inflated synchronously from alchemist_widget_card_view. Its bind first runs the base
 * bind, then renders the component's children into the card body container, passing
 * childrenModifier along.
 */
package com.renretix.alchemist.ui.component.widgetcard

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistWidgetCardViewBinding
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.view.rendererContainers
import kotlin.reflect.KClass

internal class WidgetCardView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<CardContent, AlchemistWidgetCardViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_widget_card_view,
    attachToRoot = attachToRoot,
    isAsync = false
) {
    /**
     * Defaults to an empty block. Because the setter is private, only this class can replace the
     * block.
     */
    var childrenModifier: UIView<ComponentData>.() -> Unit = {}
        private set

    override fun bind(component: ComponentData) {
        // The base bind runs before the children are rendered into widgetCardBodyContainer inside
        // layout.
        super.bind(component)
        layout {
            widgetCardBodyContainer.rendererContainers(component, childrenModifier)
        }
    }

    override val dataSource: KClass<CardContent> get() = CardContent::class
}
