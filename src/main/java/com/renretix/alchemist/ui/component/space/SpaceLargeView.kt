/*
 * Inflates the alchemist_space_large_view layout into a content view whose data source is
 * NoDefinedContent, so the view takes no content of its own.
 */
package com.renretix.alchemist.ui.component.space

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.NoDefinedContent
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistSpaceLargeViewBinding
import kotlin.reflect.KClass

internal class SpaceLargeView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<NoDefinedContent, AlchemistSpaceLargeViewBinding>(
        container = container,
        layoutId = R.layout.alchemist_space_large_view,
        attachToRoot = attachToRoot
    ) {

    /**
     * Reports NoDefinedContent as the data class this view accepts.
     */
    override val dataSource: KClass<NoDefinedContent>
        get() = NoDefinedContent::class
}
