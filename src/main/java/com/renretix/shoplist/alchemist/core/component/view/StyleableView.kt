/*
 * Adds a style step to content rendering. The parent renders the component first. Then the
 * component's style is applied through layout, but only when it is an instance of styleClazz, so
 * the binding is flushed after styling.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.Style
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

abstract class StyleableView<C : Content, S : Style, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    renderer: (V, Component) -> Unit = { _, _ -> },
    content: (V, C) -> Unit = { _, _ -> },
    private val style: (V, S) -> Unit = { _, _ -> },
    attachToRoot: Boolean = false
) : ContentView<C, V>(container, layout, renderer, content, attachToRoot) {

    // Runtime class used to filter which component styles reach the style lambda.
    abstract val styleClazz: KClass<S>

    // Style runs after super.renderer, so its binding changes are applied after the renderer and
    // content ones.
    override fun renderer(component: Component) {
        super.renderer(component)
        // A null style or a style of another class fails this check, so no style is applied and no
        // error is raised.
        if (styleClazz.isInstance(component.style)) {
            styleClazz.safeCast(component.style)
                ?.let { layout { binding -> style(binding, it) } }
        }
    }
}
