/*
 * Single-line TextContent view on the shared alchemist_text_view layout, built like
 * BodyLargeBoldView except that bind applies the LatoLeft16PxBoldBlue style.
 */
package com.renretix.alchemist.ui.component.bodylargebold.deal

import kotlin.reflect.KClass
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent

class BodyLargeBoldDealView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { data ->
        with(textView) {
            setStyle(R.style.LatoLeft16PxBoldBlue)
            // Caps the text at one line, as BodyLargeBoldView does.
            maxLines = 1
            setTextContent(data.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Declares TextContent as the data type that ContentView binds to this view.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
