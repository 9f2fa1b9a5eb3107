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
    private val renderer: V.(M) -> Unit,
    attachToRoot: Boolean,
) : UIView<M>() {

    constructor(container: ViewGroup, @LayoutRes layout: Int) : this(container, layout, {}, false)

    /**
     * Created eagerly even in synchronous mode, while the synchronous binding is inflated lazily
     * only when needed.
     */
    private val viewDataBindingAsync = AsyncDataBinding<V>(container.context, layout)

    @Keep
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
        // Root is chosen once; isAsync must not change after root is first read, or layout and
        // bind would target a different binding than the one displayed.
        if (isAsync) {
            viewDataBindingAsync.apply {
                // A fresh id is assigned before inflation starts.
                id = View.generateViewId()
                start()
            }
        } else {
            viewDataBinding.d
        }
    }

    final override fun configure(set: MarginBuilder.() -> Unit) {
        layout { applyMargin(set, d) }
    }

    /**
     * In async mode the modifier is deferred until binding completes, so callers must not rely on
     * it having run on return.
     */
    fun layout(modifier: V.() -> Unit) {
        if (isAsync) {
            viewDataBindingAsync.whenBound {
                modifier()
                d()
            }
        } else {
            viewDataBinding.modifier()
            viewDataBinding.d()
        }
    }

    fun padding(set: PaddingBuilder.() -> Unit) {
        layout { applyPadding(set, d) }
    }

    /**
     * Base bind runs first, then the renderer, deferred in async mode like layout.
     */
    override fun bind(component: M) {
        super.bind(component)
        if (isAsync) {
            viewDataBindingAsync.whenBound { renderer(component) }
        } else {
            viewDataBinding.renderer(component)
        }
    }
}
