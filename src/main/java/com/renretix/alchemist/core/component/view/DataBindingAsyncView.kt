/*
 * Wraps an AsyncView whose inflated layout is bound through data binding, so callers can run code
 * against the binding before or after inflation finishes. Calls to bind made before inflation are
 * queued. notifyBinding later runs the queue against the stored binding and then empties it.
 */
package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.alchemist.core.AlchemistExperimental

@AlchemistExperimental
@Suppress("TooManyFunctions")
public class DataBindingAsyncView<V : ViewDataBinding>(
    context: Context,
    @LayoutRes
    layoutId: Int,
) : AsyncView(
    context = context,
    layoutId = layoutId,
) {
    private var viewDataBinding: V? = null

    private val bindingListeners = mutableListOf<(V) -> Unit>()

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Stores the binding, which may be null, and returns its root, or null when no binding exists.
     */
    override fun bindingView(view: View) = DataBindingUtil
        .bind<V>(view)
        .also { viewDataBinding = it }
        ?.root

    override fun notifyBinding() {
        bindingListeners.forEach { function ->
            viewDataBinding?.let(function) ?: return@forEach
        }
        bindingListeners.clear()
    }

    /**
     * After inflation a null binding makes this a no-op, and the lambda is not queued.
     */
    public fun bind(bind: (V) -> Unit = {}) {
        if (isInflated) {
            viewDataBinding?.let(bind)
        } else {
            bindingListeners.add(bind)
        }
    }
}
