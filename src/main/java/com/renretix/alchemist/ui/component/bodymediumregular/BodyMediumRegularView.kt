/*
 * Renders a TextContent item as one vertically centered, ellipsized line in the shared text
 * layout. ContentView is given a bind lambda that first sets gravity on the binding's textView,
 * then applies the style, then limits the text to one line, and sets item.text as the final step,
 * so the text lands on a fully configured view.
 */
package com.renretix.alchemist.ui.component.bodymediumregular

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

class BodyMediumRegularView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // Assigning layoutParams back to itself passes the same object through
            // setLayoutParams, which asks the view to lay out again after the gravity change made
            // inside the block.
            layoutParams = layoutParams.apply {
                // Resolves to the TextView's own gravity
                gravity = Gravity.CENTER_VERTICAL
            }
            // Set after gravity and before the line settings; the maxLines and ellipsize
            // assignments that follow override any line or ellipsis value this style carries.
            setStyle(R.style.SegmaLeft16PxRegularNightBlue2)
            maxLines = 1
            // Text longer than one line is cut at the end with an ellipsis, so "Transfer to
            // savings account" could appear as "Transfer to sa…".
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Declares TextContent::class as the bound data type, matching what the lambda reads.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
