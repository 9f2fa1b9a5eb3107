/*
 * Shows a component's text on an app bar button and reports taps. bind runs the base binding
 * first, then hooks the tap to the bound component, and renderContent copies the TextContent text
 * onto the button.
 */
package com.renretix.alchemist.ui.component.button.appbar

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistBarButtonBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import kotlin.reflect.KClass

internal class BarButton(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<TextContent, AlchemistBarButtonBinding>(
    container = container,
    layoutId = R.layout.alchemist_bar_button,
    attachToRoot = attachToRoot
) {

    override fun bind(component: ComponentData) {
        super.bind(component)

        layout {
            // Android keeps one click listener per view, so each bind replaces this one, and taps
            // report the most recently bound component.
            button.setOnClickListener { click(component) }
        }
    }

    override val dataSource: KClass<TextContent>
        get() = TextContent::class

    override fun renderContent(content: TextContent) {
        layout {
            button.text = content.text
        }
    }
}
