/*
 * Binds a TextContent into the shared alchemist text view layout as one line of small regular
 * text, centred vertically in its parent. The bind lambda restyles the binding's textView before
 * setting its text, and dataSource reports TextContent as the only data type this view takes.
 */
package com.renretix.alchemist.ui.component.bodysmallregular.light

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import kotlin.reflect.KClass

/**
 * Single-line, vertically centred light text view for small regular body text.
 */
internal class BodySmallRegularLightView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { textContent ->
        textView.apply {
            // Assigning the changed params back, rather than only mutating them, makes the view
            // request a new layout with the new gravity.
            layoutParams = layoutParams.apply { gravity = Gravity.CENTER_VERTICAL }
            setStyle(R.style.SegmaLeft12PxRegularNightBlue2)
            maxLines = 1
            // Together with maxLines of 1, text wider than the view is cut at its end with an
            // ellipsis.
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(textContent.text)
        }
    },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
