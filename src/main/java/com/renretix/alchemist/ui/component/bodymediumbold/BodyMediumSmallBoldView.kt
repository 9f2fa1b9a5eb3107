/*
 * Inflates the shared text layout and, on every bind, restyles its text view with
 * SegmaLeft14PxSemiBold, caps it at one line ending in an ellipsis, and shows the content's text.
 */
package com.renretix.alchemist.ui.component.bodymediumbold

import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import kotlin.reflect.KClass

internal class BodyMediumSmallBoldView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { content ->
        with(textView) {
            setStyle(R.style.SegmaLeft14PxSemiBold)
            // Set after the style on each bind, so the one-line cap and end ellipsis hold whatever
            // the style sets.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(content.text)
        }
    },
    attachToRoot = attachToRoot
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
