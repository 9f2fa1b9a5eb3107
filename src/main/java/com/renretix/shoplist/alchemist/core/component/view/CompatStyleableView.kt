/*
 * Adds typed style handling on top of CompatContentView. renderer first runs the content pass;
 * then, if component.style is an instance of styleClazz, it calls the style lambda with the view
 * and the cast style inside layout. No renderer lambda is forwarded, so CompatContentView's no-op
 * default applies.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.Style
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

abstract class CompatStyleableView<C : Content, S : Style, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    content: (V, C) -> Unit = { _, _ -> },
    private val style: (V, S) -> Unit = { _, _ -> },
    withContainer: Boolean = true
) : CompatContentView<C, V>(container, build, content = content, withContainer = withContainer){

    override fun renderer(component: Component) {
        // Content is applied before style, so the style lambda runs on a view whose content is
        // already set.
        super.renderer(component)
        if(styleClazz.isInstance(component.style)){
            @Suppress("UNCHECKED_CAST")
            styleClazz.safeCast(component.style)?.let {
                layout {
                    this@CompatStyleableView.style(this, it)
                }
            }
        }
    }

    abstract val styleClazz: KClass<S>
}
