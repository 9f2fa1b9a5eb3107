/*
 * Inflates the shared text layout and on each bind styles its text view with SegmaLeft12PxRegular,
 * fixes it at two lines with an end ellipsis, and shows the content's text.
 */
package com.renretix.alchemist.ui.component.bodysmallregular

import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import kotlin.reflect.KClass

class BodySmallRegularView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { content ->
        with(textView) {
            setStyle(R.style.SegmaLeft12PxRegular)
            // With both limits at 2, a one-word text still takes two lines of height and longer
            // text is cut after the second.
            minLines = 2
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(content.text)
        }
    },
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
