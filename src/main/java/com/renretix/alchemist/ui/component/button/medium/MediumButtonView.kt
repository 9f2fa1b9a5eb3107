package com.renretix.alchemist.ui.component.button.medium

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import databinding.MediumButtonBinding
import kotlin.reflect.KClass
import text.noHtml

/**
 * Renders a TextContent as a medium button whose label is the text with HTML removed.
 */
internal class MediumButtonView(container: ViewGroup) : ContentView<TextContent, MediumButtonBinding>(
    container = container,
    layout = R.layout.alchemist_medium_button,
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class

    /**
     * The listener is set again on each bind so a reused view reports the component it currently
     * shows.
     */
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            button.setOnClickListener {
                click(component)
            }
        }
    }

    override fun renderContent(content: TextContent) {
        layout {
            // noHtml is applied so markup in the text is not shown on the button label.
            text.text = content.text.noHtml()
        }
    }
}
