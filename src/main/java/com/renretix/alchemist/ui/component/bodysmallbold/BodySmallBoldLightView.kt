/*
 * Displays a TextContent item as a single vertically centered line in alchemist_text_view using
 * the 12px bold style. Its bind lambda, passed to ContentView, changes the textView's gravity,
 * reapplies the layout params, styles the text, caps it at one ellipsized line and writes
 * item.text only after all of that.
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

class BodySmallBoldLightView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // Writing layoutParams back to the same object routes it through setLayoutParams,
            // which requests a fresh layout after gravity is changed inside the apply block.
            layoutParams = layoutParams.apply {
                // Resolves to the TextView's own gravity
                gravity = Gravity.CENTER_VERTICAL
            }
            // Applied before the line settings below, so maxLines 1 and the end ellipsis take
            // precedence over anything this style sets for them.
            setStyle(R.style.AlSegmaLeft12PxBoldNightBlue2)
            maxLines = 1
            // A label wider than the view keeps only its start, for example "Pending payment"
            // might become "Pending pa…".
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Returns TextContent::class as this view's data type, the type bind reads item.text from.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
