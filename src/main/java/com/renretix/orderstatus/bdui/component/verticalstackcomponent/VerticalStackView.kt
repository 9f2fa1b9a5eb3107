/*
 * Inflates R.layout.vertical_stack_view through ContentView, with VerticalStackContent as its data
 * source. The bind step does nothing. Instead, renderer runs the base rendering first and then,
 * inside the layout block, hands the component's children to AlchemistViewHelper to place into
 * verticalStack.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.model.VerticalStackContent
import com.renretix.orderstatus.databinding.VerticalStackViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import kotlin.reflect.KClass

open class VerticalStackView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<VerticalStackContent, VerticalStackViewBinding>(
    container,
    R.layout.vertical_stack_view,
    // Content is not bound directly; children are rendered in renderer()
    bind = { },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<VerticalStackContent>
        get() = VerticalStackContent::class

    // The getter runs on every access and wraps a new ComponentProviderImpl in an
    // already-initialized Lazy, so each render gets a fresh provider and nothing is cached.
    private val componentProvider: Lazy<ComponentProvider>
        get() = lazyOf(ComponentProviderImpl())

    override fun renderer(component: Component) { super.renderer(component)
        layout {
            AlchemistViewHelper.handleChildrenViews(component, componentProvider, verticalStack)
        }
    }
}
