/*
 * Renders a tag as a styleable view built from the alchemist_tag_view layout, whose single text
 * view shows the tag. Each content update sets the text and then applies the caller's modifier
 * again. Style updates set the text and background colors from the style's color strings.
 */
package com.renretix.shoplist.alchemist.ui.component.tag

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.StyleableView
import com.renretix.shoplist.alchemist.ui.view.TagModifier
import com.renretix.shoplist.alchemist.ui.view.setModifier
import com.renretix.shoplist.alchemist.ui.view.setRemoteBackgroundColor
import com.renretix.shoplist.alchemist.ui.view.setRemoteTextColor
import com.renretix.alchemist.databinding.AlchemistTagViewBinding
import kotlin.reflect.KClass

/**
 * StyleableView implementation displaying a tag.
 *
 */
class TagView(
    container: ViewGroup,
    attachToRoot: Boolean,
    private val modifier: TagModifier.() -> Unit,
) : StyleableView<TagContent, TagStyle, AlchemistTagViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_tag_view,
    update = { binding, content ->
        binding.textTagView.text = content.text
        binding.textTagView.setModifier(modifier)
    },
    updateStyle = { binding, style ->
        binding.textTagView.setRemoteTextColor(style.textColor)
        binding.textTagView.setRemoteBackgroundColor(style.backgroundColor)
    },
    attachToRoot = attachToRoot
) {

    // Declares TagContent as this view's content type; NetworkTag is one implementation of it.
    override val contentClazz: KClass<TagContent>
        get() = TagContent::class

    // Declares TagStyle as this view's style type; TagRemoteStyle implements it with colors held
    // as strings.
    override val styleClazz: KClass<TagStyle>
        get() = TagStyle::class
}
