/*
 * Binds a TextContent into the shared text view layout as one line of small light text that is
 * struck through and centred vertically in its parent. Styling, gravity, paint flags and
 * truncation are all applied on each bind before the text is set.
 */
package com.renretix.alchemist.ui.component.bodysmallregular.strike

import android.graphics.Paint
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
 * Single-line, vertically centred, struck-through light text view for small regular body text.
 */
internal class BodySmallRegularStrikeLightView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { textContent ->
        textView.apply {
            // Writing the params back makes the view lay itself out again with the new gravity.
            layoutParams = layoutParams.apply { gravity = Gravity.CENTER_VERTICAL }
            setStyle(R.style.SegmaLeft10PxRegularStrikeNightBlue3)
            // The flag is OR-ed in so other paint flags survive; it is added here in code, not
            // left to the style.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ellipsize = TextUtils.TruncateAt.END
            // A single line means overlong text ends in an ellipsis instead of wrapping.
            maxLines = 1
            setTextContent(textContent.text)
        }
    },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
