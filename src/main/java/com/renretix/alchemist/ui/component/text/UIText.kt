package com.renretix.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.ui.view.setText as setContentText

class UIText(
    container: ViewGroup,
    modifier: TextStyleBuilder.() -> Unit,
) : BaseTextView<TextContent, BasicStyle>(
    container = container,
    modifier = { content ->
        val textView = this.textView
        textView.setContentText(content.text)
        textView.setModifier(modifier)
    }
) {
    // dataSource and styleClass tie this view to TextContent and BasicStyle.
    override val dataSource get() = TextContent::class
    override val styleClass get() = BasicStyle::class
}
