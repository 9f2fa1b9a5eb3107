/*
 * Wraps a data-binding layout as a UIView that can be inflated either synchronously through
 * DataBindingUtil or through a DataBindingAsyncView. The async flag, read when root is first
 * accessed, chooses the path. layout, padding, configure and renderer all send their binding
 * changes down that same path. Each change made through layout is followed by
 * executePendingBindings, so views show it at once rather than on the next frame.
 */
package com.renretix.alchemist.core.component.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.view.MarginBuilder
import com.renretix.alchemist.ui.view.PaddingBuilder
import com.renretix.alchemist.ui.view.applyMargin
import com.renretix.alchemist.ui.view.applyPadding

open class DataBindingView<M : ComponentData, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes
    layout: Int,
    renderer: V.(M) -> Unit = {},
    attachToRoot: Boolean = false,
) : UIView<M>() {

    constructor(container: ViewGroup, @LayoutRes layout: Int) : this(container, layout, {}, false)

    private val render = renderer

    // Created eagerly whichever mode is used, but read only when async is set.
    private val viewDataBindingAsync = DataBindingAsyncView<V>(container.context, layout)

    @delegate:Keep
    private val viewDataBinding by lazy {
        DataBindingUtil.inflate<V>(
            LayoutInflater.from(container.context),
            layout,
            container,
            attachToRoot,
            null,
        )
    }

    // In async mode the async binding view is used as root and its inflation is started
    final override val root by lazy {
        // async must already hold its final value here, because lazy makes this choice once and
        // caches it.
        if (async) {
            viewDataBindingAsync.apply {
                id = View.generateViewId()
                inflate()
            }
        } else {
            viewDataBinding.root
        }
    }

    // Margins go through layout, so in async mode they wait for the inflated binding like other
    // changes.
    final override fun configure(set: MarginBuilder.() -> Unit) {
        layout { root.applyMargin(set) }
    }

    // In async mode, both the modifier and the flush run inside the async view's bind callback,
    // not immediately.
    fun layout(modifier: V.() -> Unit) {
        if (async) {
            viewDataBindingAsync.bind {
                it.modifier()
                it.executePendingBindings()
            }
        } else {
            viewDataBinding.modifier()
            viewDataBinding.executePendingBindings()
        }
    }

    fun padding(set: PaddingBuilder.() -> Unit) {
        layout { root.applyPadding(set) }
    }

    /**
     * Runs from the base bind, after tracking; deferred in async mode like layout.
     */
    override fun renderer(component: M) {
        if (async) {
            viewDataBindingAsync.bind { it.render(component) }
        } else {
            viewDataBinding.render(component)
        }
    }
}
