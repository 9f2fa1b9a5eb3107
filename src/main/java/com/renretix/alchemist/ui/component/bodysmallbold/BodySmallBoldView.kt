/*
 * Shows a TextContent item as one vertically centered semibold line in the shared text layout.
 * ContentView gets a bind lambda that adjusts the binding's textView in a fixed order: it sets
 * gravity, reapplies the layout params, sets the style, sets the single-line limit and ellipsis,
 * and sets item.text last.
 */
package com.renretix.alchemist.ui.component.bodysmallbold

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import kotlin.reflect.KClass

class BodySmallBoldView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // The self-assignment passes the unchanged params object through setLayoutParams,
            // which asks for a new layout now that gravity has changed inside the block.
            layoutParams = layoutParams.apply {
                // Resolves to the TextView's own gravity
                gravity = Gravity.CENTER_VERTICAL
            }
            // Comes before maxLines and ellipsize, so those two assignments replace any matching
            // values this style applies.
            setStyle(R.style.SegmaLeft12PxSemiBold)
            maxLines = 1
            // Overflowing text is cut at the end behind an ellipsis rather than wrapping onto a
            // second line.
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Names TextContent::class as the data type, matching the item the bind lambda reads.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
