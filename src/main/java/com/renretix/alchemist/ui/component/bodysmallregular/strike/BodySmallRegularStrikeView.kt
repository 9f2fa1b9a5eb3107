/*
 * Inflates the shared text layout and on each bind styles its text view with
 * LatoLeft12PxRegularNightBlue2, draws it struck through, limits it to one line with an end
 * ellipsis, and shows the content's text.
 */
package com.renretix.alchemist.ui.component.bodysmallregular.strike

import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import kotlin.reflect.KClass

internal class BodySmallRegularStrikeView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { content ->
        with(textView) {
            setStyle(R.style.LatoLeft12PxRegularNightBlue2)
            // ORing the strike-through flag into the current paint flags keeps the others, and
            // repeating it on a rebind changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextContent(content.text)
        }
    },
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
