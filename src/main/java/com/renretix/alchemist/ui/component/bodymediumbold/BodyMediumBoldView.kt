/*
 * Shows a TextContent item in alchemist_text_view as one left-styled line. ContentView receives a
 * bind lambda that styles the binding's textView, limits it to a single ellipsized line and only
 * then sets item.text, while dataSource names TextContent as the accepted type.
 */
package com.renretix.alchemist.ui.component.bodymediumbold

import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import kotlin.reflect.KClass

class BodyMediumBoldView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // Comes first, so the maxLines and ellipsize values set next override any line or
            // ellipsis setting this style applies.
            setStyle(R.style.SegmaLeft16PxSemiBold)
            maxLines = 1
            // Overflow past one line is dropped from the end and replaced with an ellipsis instead
            // of wrapping.
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Reports TextContent::class, the same type bind reads.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
