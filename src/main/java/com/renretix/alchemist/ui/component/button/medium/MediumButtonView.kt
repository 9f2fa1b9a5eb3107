/*
 * Shows TextContent as the label of a single button and reports button taps as clicks carrying the
 * bound component.
 */
package com.renretix.alchemist.ui.component.button.medium

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistMediumButtonBinding
import kotlin.reflect.KClass
import com.renretix.alchemist.core.utils.noHtml

internal class MediumButtonView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<TextContent, AlchemistMediumButtonBinding>(
    container = container,
    layoutId = R.layout.alchemist_medium_button,
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // The listener is set again on every bind and replaces the previous one, so a tap
            // always reports the component from the latest bind.
            button.setOnClickListener {
                click(component)
            }
        }
    }

    override fun renderContent(content: TextContent) {
        layout {
            // The label shows content.text after it has passed through noHtml, so the raw string
            // is never set on the button directly.
            button.text = content.text.noHtml()
        }
    }
}
