package com.renretix.alchemist.ui.component.titlesmall

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R
import com.renretix.alchemist.core.component.data.TextContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.setText as setContentText
import databinding.TextViewHolder
import kotlin.reflect.KClass

class TitleSmallView(container: ViewGroup, isAsync: Boolean) : ContentView<TextContent, TextViewHolder>(
    container = container,
    layoutResourceId = R.layout.alchemist_text_view,
    renderContent = { content ->
        val textView: TextView = this.textView
        textView.setTextAppearance(R.style.AlSegmaLeft20PxSemiBold)
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setContentText(content.text)
    },
    isAsync = isAsync
) {
    override val dataSource: KClass<TextContent> get() = TextContent::class
}
