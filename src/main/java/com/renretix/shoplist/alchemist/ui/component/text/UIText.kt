/*
 * Concrete text component whose content binder writes the TextContent text into the widget and
 * then reapplies the given modifier, with BasicStyle as its style type.
 */
package com.renretix.shoplist.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.AlchemistExperimental
import com.renretix.shoplist.alchemist.core.component.data.BasicStyle
import com.renretix.shoplist.alchemist.core.component.data.TextContent
import kotlin.reflect.KClass

@AlchemistExperimental
class UIText(
    container: ViewGroup,
    modifier: (TextViewModifier) -> Unit = { }
) : TextView<TextContent, BasicStyle>(
    container,
    { binding, content ->
        with(binding.textView) {
            text = content.text
            // Runs on every content bind, so the modifier's settings are applied again each time
            // the text is set.
            setModifier(modifier)
        }
    }
) {

    override val contentClazz: KClass<TextContent>
        get() = TextContent::class

    override val styleClazz: KClass<BasicStyle>
        get() = BasicStyle::class
}
