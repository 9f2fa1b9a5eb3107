/*
 * Couples an asynchronously inflated layout to a data binding and lets callers configure that
 * binding before it exists. Blocks passed to bind before inflation are queued; bindingView creates
 * and stores the binding for the inflated view, and notifyBinding replays the queued blocks on it
 * in order, then empties the queue.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.shoplist.alchemist.core.AlchemistExperimental

@AlchemistExperimental
class DataBindingAsyncView<V : ViewDataBinding>(
    context: Context,
    @LayoutRes layoutId: Int,
) : AsyncView(context, layoutId) {

    private var viewDataBinding: V? = null
    private val bindingListeners: MutableList<(V.() -> Unit)> = mutableListOf()

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(bind: V.() -> Unit = {}) {
        if (isInflated) {
            // If the stored binding is null, the block is dropped rather than queued.
            viewDataBinding?.run(bind)
        } else {
            bindingListeners.add(bind)
        }
    }

    override fun bindingView(view: View): View? {
        viewDataBinding = DataBindingUtil.bind(view)
       return  viewDataBinding?.root
    }

    override fun notifyBinding() {
        bindingListeners.forEach { bind -> viewDataBinding?.let { bind(it) } }
        bindingListeners.clear()
    }

}
