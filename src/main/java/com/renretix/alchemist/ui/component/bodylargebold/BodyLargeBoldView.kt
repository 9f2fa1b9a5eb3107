/*
 * Displays a TextContent in the shared alchemist_text_view layout; ContentView hands each data
 * item to the bind lambda, which applies the LatoLeft16PxBold style and sets the text.
 */
package com.renretix.alchemist.ui.component.bodylargebold

import kotlin.reflect.KClass
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent

class BodyLargeBoldView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { data ->
        with(textView) {
            setStyle(R.style.LatoLeft16PxBold)
            // Limits the text to a single line, whatever its length.
            maxLines = 1
            setTextContent(data.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Names TextContent as the data class that ContentView binds to this view.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
