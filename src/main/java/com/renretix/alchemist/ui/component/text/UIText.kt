/*
 * A text component whose content callback writes the TextContent text into its text view and then
 * runs the caller's modifier block. The modifier is therefore applied again each time that
 * callback runs.
 */
package com.renretix.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.ui.view.setTextContent as setContentText
import kotlin.reflect.KClass

class UIText(
    container: ViewGroup,
    modifier: TextViewModifier.() -> Unit,
) : TextView<TextContent, BasicStyle>(
    container = container,
    content = { content ->
        val textView = this.textView
        textView.setContentText(content.text)
        textView.setModifier(modifier)
    }
) {
    // Both getters return fixed classes that match the TextContent and BasicStyle type arguments
    // given to the base class.
    override val dataSource: KClass<TextContent> get() = TextContent::class
    override val styleType: KClass<BasicStyle> get() = BasicStyle::class
}
