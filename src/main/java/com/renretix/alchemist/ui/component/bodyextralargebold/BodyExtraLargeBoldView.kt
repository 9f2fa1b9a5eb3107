/*
 * Binds one TextContent item into the shared alchemist_text_view layout as a single truncated
 * line. The bind lambda passed to ContentView runs against the binding's textView: it applies the
 * style, caps the text at one line, and writes item.text last.
 */
package com.renretix.alchemist.ui.component.bodyextralargebold

import android.text.TextUtils
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import kotlin.reflect.KClass

class BodyExtraLargeBoldView(
    container: ViewGroup,
    attachToRoot: Boolean
) : ContentView<TextContent, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    bind = { item ->
        with(textView) {
            // Runs before the two assignments below, so the one-line cap and the end ellipsis win
            // over any line or ellipsis setting this style call makes.
            setStyle(R.style.SegmaCenter18PxSemiBold)
            maxLines = 1
            // With maxLines at 1, text wider than the view is cut at the end with an ellipsis, so
            // "Account settings overview" might show as "Account sett…".
            ellipsize = TextUtils.TruncateAt.END
            setTextContent(item.text)
        }
    },
    attachToRoot = attachToRoot
) {
    // Reports TextContent::class as the data type, the same type the bind lambda reads item.text
    // from.
    override val dataSource: KClass<TextContent>
        get() = TextContent::class
}
