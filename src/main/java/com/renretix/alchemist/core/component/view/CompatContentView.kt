package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

/**
 * An abstract class that extends the [CompatView] class and provides additional functionality
 * for working with a specific type of content, defined by the [ContentSupport] interface.
 * The class is responsible for binding a component's content to its view and rendering it.
 *
 * @param container The parent view group that this view is a part of, used for positioning and sizing.
 * @param build A function for building the view based on the given [Context].
 * @param renderer A function for rendering the component.
 * @param content A function for rendering the content of the component.
 * @param withContainer [Boolean] indicating whether the view should be wrapped in a container.
 *
 * @param C The type of content supported by this view, which must implement the [Content] interface.
 * @param V The type of view, which must be a subclass of [View].
 *
 * @see ContentSupport
 * @see CompatView
 */
abstract class CompatContentView<C : Content, V : View>(
    container: ViewGroup,
    build: Context.() -> V,
    renderer: V.(Component) -> Unit = { _ -> },
    private val content: V.(C) -> Unit = { _ -> },
    withContainer: Boolean = true
) : CompatView<Component, V>(container, build, renderer, withContainer), ContentSupport<C> {

    // The content is applied inside layout, so it is bound to the built view of type V.
    override fun safeContent(content: C) {
        layout { view -> this@CompatContentView.content(view, content) }
    }

    // Base rendering runs first, then the content is applied only when it matches contentClazz;
    // other content types are ignored.
    override fun renderer(component: Component) {
        super.renderer(component)
        if (contentClazz.isInstance(component.content)) {
            // safeCast returns null on a mismatch, so this never throws.
            contentClazz.safeCast(component.content)?.let(::safeContent)
        }
    }

    // Decides which content types this view will render.
    abstract val contentClazz: KClass<C>
}
