/*
 * Binds a TextContent item as one vertically centered, regular-weight 12px line in
 * alchemist_text_view. The bind lambda given to ContentView sets gravity and reapplies the layout
 * params, then styles the textView and limits it to one ellipsized line, and it writes item.text
 * only after every setting is in place.
 */
package com.renretix.alchemist.ui.component.bodysmallregular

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

class BodySmallRegularOneLineView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // Reassigning the same layoutParams object sends it through setLayoutParams, which
            // requests a layout pass after gravity is changed inside the apply block.
            layoutParams = layoutParams.apply {
                // Resolves to the TextView's own gravity
                gravity = Gravity.CENTER_VERTICAL
            }
            // Set before the line settings, so the single-line limit and the end ellipsis below
            // override any such values in this style.
            setStyle(R.style.SegmaLeft12PxRegular)
            maxLines = 1
            // At most one line is shown. "Last updated yesterday evening" could render as "Last
            // updated yes…".
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Reports TextContent::class, the type whose text field the bind lambda displays.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
