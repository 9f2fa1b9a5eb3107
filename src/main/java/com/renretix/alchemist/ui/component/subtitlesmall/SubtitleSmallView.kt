package com.renretix.alchemist.ui.component.subtitlesmall

import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import kotlin.reflect.KClass

/**
 * Renders a text content as one line of small dark-gray text, cut with an ellipsis at the end when
 * it does not fit; the attachToRoot flag is passed through unchanged.
 */
internal class SubtitleSmallView(container: ViewGroup, attachToRoot: Boolean) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { content ->
        textView.apply {
            // Appearance, line limit and ellipsis are set on every bind, so a recycled text view
            // never keeps earlier settings.
            setStyle(R.style.SegmaLeft14PxRegularDarkGray)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(content.text)
        }
    },
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
