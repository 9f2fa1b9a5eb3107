/*
 * Binds tag content and style onto the text view of the inflated tag layout, using the content and
 * style lambdas handed to StyleableView. Content sets the text and then applies the caller's
 * TagModifier. Style parses the two color strings separately, so an invalid text color still
 * leaves the background color applied.
 */
package com.renretix.alchemist.ui.component.tag

import android.graphics.Color
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistTagViewBinding
import com.renretix.alchemist.core.component.view.StyleableView
import com.renretix.alchemist.ui.view.TagModifier
import com.renretix.alchemist.ui.view.setModifier
import kotlin.reflect.KClass

internal class TagView(
    container: ViewGroup,
    attachToRoot: Boolean,
    private val modifier: TagModifier.() -> Unit,
) : StyleableView<TagContent, TagStyle, AlchemistTagViewBinding>(
    container = container,
    R.layout.alchemist_tag_view,
    content = { content ->
        textTagView.text = content.text
        textTagView.setModifier(modifier)
    },
    style = { style ->
        with(textTagView) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string;
            // the error is printed and the view keeps its previous color.
            try {
                setTextColor(Color.parseColor(style.textColor))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            try {
                tagColor = Color.parseColor(style.backgroundColor)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    },
    attachToRoot
) {
    override val dataSource: KClass<TagContent>
        get() = TagContent::class
    override val styleType: KClass<TagStyle>
        get() = TagStyle::class
}
