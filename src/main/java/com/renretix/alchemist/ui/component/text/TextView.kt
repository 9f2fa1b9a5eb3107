/*
 * Base text view that inflates alchemist_text_view and passes content and style binders to
 * StyleableView; both binders default to doing nothing.
 */
package com.renretix.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.Style
import com.renretix.alchemist.core.component.view.StyleableView
import com.renretix.alchemist.databinding.AlchemistTextViewBinding

abstract class TextView<C : Content, S : Style>(
    container: ViewGroup,
    content: AlchemistTextViewBinding.(C) -> Unit = {},
    style: AlchemistTextViewBinding.(S) -> Unit = {},
    attachToRoot: Boolean = false
) : StyleableView<C, S, AlchemistTextViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_text_view,
    content = content,
    style = style,
    attachToRoot = attachToRoot
) {

    // Applies the modifier to the binding's textView through setModifier inside a layout block,
    // and each call builds a new TextViewModifier from defaults.
    fun modifier(modifier: TextViewModifier.() -> Unit) {
        layout {
            textView.setModifier(modifier)
        }
    }
}
