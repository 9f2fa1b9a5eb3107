/*
 * Inflates the alchemist_section_title layout and shows a SectionContent's text in its text view.
 */
package com.renretix.shoplist.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.ContentView
import com.renretix.shoplist.databinding.AlchemistSectionTitleBinding
import kotlin.reflect.KClass

/**
 * attachToRoot defaults to false and is handed to ContentView as addToRoot.
 */
class SectionTitleView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<SectionContent, AlchemistSectionTitleBinding>(
        container = container,
        layout = R.layout.alchemist_section_title,
        bindView = { content ->
            textView.text = content.text
        },
        addToRoot = attachToRoot) {
    // Declares SectionContent as the content type this view accepts.
    override val contentClazz: KClass<SectionContent>
        get() = SectionContent::class
}
