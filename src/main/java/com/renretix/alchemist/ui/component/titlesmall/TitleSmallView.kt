/*
 * A single-line title view inflated from alchemist_text_view. On each bind it applies a 20px
 * semibold style, limits the text to one line ending in an ellipsis, and then sets the content
 * text.
 */
package com.renretix.alchemist.ui.component.titlesmall

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.text.setStyle
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import kotlin.reflect.KClass

class TitleSmallView(container: ViewGroup, attachToRoot: Boolean) : ContentView<TextContent, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    bind = { content ->
        val textView: TextView = this.textView
        textView.setStyle(R.style.AlSegmaLeft20PxSemiBold)
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextContent(content.text)
    },
    attachToRoot = attachToRoot
) {
    // Returns TextContent, the type the bind block reads content.text from.
    override val dataSource: KClass<TextContent> get() = TextContent::class
}
