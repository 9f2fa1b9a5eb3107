package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.Style
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

/**
 * Abstract class that serves as the base for views that support both content and style customization.
 *
 * @param container The [ViewGroup] to be used as a container for the view.
 * @param build A lambda function used to build the view.
 * @param content A lambda function used to set the content of the view.
 * @param style A lambda function used to set the style of the view.
 * @param withContainer Boolean flag indicating whether the view should be wrapped in a container.
 *
 * @param C Type parameter representing the content type.
 * @param S Type parameter representing the style type.
 * @param V Type parameter representing the view type.
 *
 */
abstract class CompatStyleableView<C : Content, S : Style, V : View>(
    container: ViewGroup,
    build: Context.() -> V,
    content: V.(C) -> Unit = { _ -> },
    private val style: V.(S) -> Unit = { _ -> },
    withContainer: Boolean = true
) : CompatContentView<C, V>(
    container,
    build,
    content = content,
    withContainer = withContainer
) {
    // Content is rendered first through super, and the style is applied afterwards.
    override fun renderer(component: Component) {
        super.renderer(component)
        // A style of another class is skipped without error.
        if (styleClazz.isInstance(component.style)) {
            styleClazz.safeCast(component.style)?.let { style ->
                layout { view -> this@CompatStyleableView.style(view, style) }
            }
        }
    }

    // Decides which style types are applied to this view.
    abstract val styleClazz: KClass<S>
}
