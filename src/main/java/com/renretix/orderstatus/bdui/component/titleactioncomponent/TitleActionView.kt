/*
 * Renders a title-action block. The ContentView base inflates title_action_view, and its bind
 * lambda copies the content's title text and applies that title's typography color and token. Each
 * render also builds the component's children into childContainer. It then sets a root click
 * listener that passes the rendered Component to onViewClicked.
 */
package com.renretix.orderstatus.bdui.component.titleactioncomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.model.commons.GenericComponentContent
import com.renretix.orderstatus.databinding.TitleActionViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import kotlin.reflect.KClass

internal class TitleActionView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {},
) : ContentView<GenericComponentContent, TitleActionViewBinding>(
    container = container,
    layoutId = R.layout.title_action_view,
    bind = { content ->
        val title = content.title
        titleText.text = title.text
        titleText.alchemistPhoenixStyle(title.typography_color, title.typography_token)
    },
    attachToRoot = attachToRoot,
) {

    // Creates a new ComponentProviderImpl on every call; lazyOf wraps an instance that already
    // exists, so nothing is deferred.
    private fun getComponentProvider(): Lazy<ComponentProvider> = lazyOf(ComponentProviderImpl())

    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            // Child views are handled only after super.renderer has processed the same component.
            AlchemistViewHelper.handleChildrenViews(component, getComponentProvider(), this.childContainer)
            // Re-setting the listener on each render replaces the earlier one, so a click reports
            // the most recently rendered component.
            root.setOnClickListener { onViewClicked(component) }
        }
    }

    // Declares GenericComponentContent as the content type that bind receives.
    override val dataSource: KClass<GenericComponentContent> = GenericComponentContent::class
}
