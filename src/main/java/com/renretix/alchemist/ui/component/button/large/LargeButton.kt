/*
 * Shows a component's text on a large button and reports taps, in the same way as the app bar
 * button but with a different layout. Base binding runs first, then the tap hook, and
 * renderContent writes the TextContent text into the button.
 */
package com.renretix.alchemist.ui.component.button.large

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistLargeButtonBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import kotlin.reflect.KClass

internal class LargeButton(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<TextContent, AlchemistLargeButtonBinding>(
    container = container,
    layoutId = R.layout.alchemist_large_button,
    attachToRoot = attachToRoot
) {

    override fun bind(component: ComponentData) {
        super.bind(component)

        layout {
            // This is set again on every bind, so the listener holds the component bound last
            // rather than the first one.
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
