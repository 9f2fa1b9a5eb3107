/*
 * Binds a TextContent into the shared text view layout as one line of small text drawn struck
 * through. Unlike the vertically centred variants, it leaves the text view's layout params
 * untouched. The text is set last, after styling, flags and truncation are in place.
 */
package com.renretix.alchemist.ui.component.bodysmallregular.strike

import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import kotlin.reflect.KClass

/**
 * Single-line, struck-through dark text view for small regular body text.
 */
internal class BodySmallRegularStrikeDarkView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { textContent ->
        textView.apply {
            setStyle(R.style.SegmaLeft10PxMediumFenixNightBlue1)
            // OR-ing keeps every paint flag already set, including any from the style applied just
            // before, and only adds strike-through; assigning the flag alone would clear them.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ellipsize = TextUtils.TruncateAt.END
            // Text that overflows this single line is cut at its end with an ellipsis.
            maxLines = 1
            setTextContent(textContent.text)
        }
    },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
