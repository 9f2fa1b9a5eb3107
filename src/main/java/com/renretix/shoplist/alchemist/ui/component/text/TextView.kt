/*
 * Base view for text components that inflates a single fixed text layout and passes the content
 * and style binders to StyleableView. A modifier lambda fills a fresh TextViewModifier, and
 * setModifier copies its fields onto a platform TextView in this order: line limit, ellipsis,
 * caps, font, optional style, then alignment.
 */
package com.renretix.shoplist.alchemist.ui.component.text

import android.os.Build
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.Style
import com.renretix.shoplist.alchemist.core.component.view.StyleableView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding

abstract class TextView<C : Content, S : Style>(
    container: ViewGroup,
    content: (AlchemistTextViewBinding, C) -> Unit = { _, _ -> },
    style: (AlchemistTextViewBinding, S) -> Unit = { _, _ -> },
    attachToRoot: Boolean = false
) : StyleableView<C, S, AlchemistTextViewBinding>(
    container,
    R.layout.alchemist_text_view,
    content = content,
    style = style,
    attachToRoot = attachToRoot
) {

    fun modifier(modifier: (TextViewModifier) -> Unit) {
        // Runs inside layout on the binding, so textView is this component's inflated widget.
        layout { this.textView.setModifier(modifier) }
    }
}

fun android.widget.TextView.setModifier(modifier: (TextViewModifier) -> Unit) {
    with(textViewModifier(modifier)) {
        maxLines = this.maxLine
        this@setModifier.ellipsize = this.ellipsize
        isAllCaps = this.textAllCaps
        // Loads the font with the platform call on API 26 and later and with the compat loader
        // below that.
        typeface = Build.VERSION.run {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                context.resources.getFont(this@with.font)
            } else {
                ResourcesCompat.getFont(context, this@with.font)
            }
        }

        // Skipped while style is null, which is the default; when set, it is applied after the
        // font, so whatever the style defines replaces the values set above.
        style?.let {
            Build.VERSION.apply {
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(it)
                } else {
                    setTextAppearance(context, it)
                }
            }
        }

        textAlignment = this.alignment
    }
}

fun textViewModifier(modifier: (TextViewModifier) -> Unit): TextViewModifier {
    val textViewModifier = TextViewModifier()
    // The lambda changes this instance in place, so any field it leaves alone keeps its default;
    // body2, for example, sets maxLine to 1 but keeps ellipsize at END.
    modifier(textViewModifier)

    return textViewModifier
}
