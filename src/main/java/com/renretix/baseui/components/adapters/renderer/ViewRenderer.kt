package com.renretix.baseui.components.adapters.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlin.reflect.KClass

/**
 * Draws one model type in a [com.renretix.baseui.components.rendereradapter.RendererAdapter]:
 * [create] builds the row view and [bind] fills it. The adapter picks the renderer by [type], the
 * qualified name of the model class.
 */
abstract class ViewRenderer<M : Any, V : View>(modelClass: KClass<M>) {

    val type: String = modelClass.qualifiedName ?: throw RuntimeException("Could not obtain qualifiedName from ViewModel KClass.")

    abstract fun bind(view: V, model: M, position: Int)

    abstract fun create(parent: ViewGroup): V

    fun createView(parent: ViewGroup): V = create(parent)

    /** Inflates [layout] with [parent]'s context, as [LayoutInflater.inflate] does (unattached unless asked). */
    protected fun inflate(@LayoutRes layout: Int, parent: ViewGroup, attachToRoot: Boolean = false): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, attachToRoot)

    /** Runs the row's entrance animation after [startDelay] ms; returns its length, or null when it has none. */
    open fun animateIn(view: V, startDelay: Long): Long? = null

    @Suppress("UNCHECKED_CAST")
    fun render(view: View, model: Any, position: Int) {
        bind(view as V, model as M, position)
    }
}
