/*
 * Extends a data-binding view so that, after the usual component rendering, the component's
 * content is also applied when it matches the subclass's contentClazz. Matching content goes
 * through safeContent, which runs the content lambda on the binding.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.Content
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

abstract class ContentView<C : Content, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    renderer: V.(Component) -> Unit = {},
    private val content: V.(C) -> Unit = {},
    attachToRoot: Boolean = false,
) : DataBindingView<Component, V>(container, layout, renderer, attachToRoot),
    ContentSupport<C> {

    abstract val contentClazz: KClass<C>

    override fun safeContent(content: C) = layout { this@ContentView.content(this, content) }

    override fun renderer(component: Component) {
        super.renderer(component)
        // Content of any other class, or null content, is skipped silently.
        if (contentClazz.isInstance(component.content)) {
            contentClazz.safeCast(component.content)?.let { safeContent(it) }
        }
    }
}
