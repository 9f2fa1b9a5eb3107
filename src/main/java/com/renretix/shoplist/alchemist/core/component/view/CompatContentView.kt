/*
 * Extends CompatView so that rendering a component also applies its typed content. renderer runs
 * the base rendering first; then, only when component.content is an instance of contentClazz, it
 * casts it and hands it to safeContent, which calls the content lambda with the view inside
 * layout. Content of any other type is skipped without error.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.Content
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

abstract class CompatContentView<C : Content, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    renderer: (V, Component) -> Unit = { _, _ -> },
    private val content: (V, C) -> Unit = { _, _ -> },
    withContainer: Boolean = true
) : CompatView<Component, V>(container, build, renderer, withContainer), ContentSupport<C> {

    @Suppress("UNCHECKED_CAST")
    override fun safeContent(content: C) {
        layout {
            this@CompatContentView.content(this, content)
        }
    }

    override fun renderer(component: Component) {
        super.renderer(component)
        if (contentClazz.isInstance(component.content)) {
            contentClazz.safeCast(component.content)?.let {
                safeContent(it)
            }
        }
    }

    // Must be the runtime class of C, since only content of this class reaches safeContent.
    abstract val contentClazz: KClass<C>
}
