package com.renretix.alchemist.ui.component.bodysmallregular.light

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import binding.TextViewHolder
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.bindText
import kotlin.reflect.KClass

/**
 * Single-line, vertically centred light text view for small regular body text.
 */
internal class BodySmallRegularLightView(
    container: ViewGroup,
    isAsync: Boolean
) : ContentView<TextContent, TextViewHolder>(
    container,
    R.layout.alchemist_text_view,
    onBind = { holder, textContent ->
        holder.textView.apply {
            // The existing layout params are reused and mutated so any size set by the layout is
            // kept; only the gravity changes.
            layoutParams = layoutParams.apply { gravity = Gravity.CENTER_VERTICAL }
            setTextAppearance(R.style.SegmaLeft12PxRegularNightBlue2)
            // One line plus end ellipsis keeps long text from growing the row: overflow is cut and
            // ends with an ellipsis.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            bindText(textContent.text)
        }
    },
    isAsync = isAsync
) {

    // The content class declared here is TextContent, matching the data that onBind reads.
    override fun contentClass(): KClass<TextContent> = TextContent::class
}
