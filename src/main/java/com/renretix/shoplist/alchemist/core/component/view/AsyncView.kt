/*
 * FrameLayout that fills its parent's width, wraps its height and inflates its layout off the main
 * thread on demand. inflate() starts an AsyncLayoutInflater; once inflation finishes, the flag is
 * set, the view returned by bindingView is added as a child, and notifyBinding lets the subclass
 * bind data.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.renretix.shoplist.alchemist.core.AlchemistExperimental

@AlchemistExperimental
abstract class AsyncView constructor(
    context: Context,
    @LayoutRes private val layoutId: Int
) : FrameLayout(context, null, 0, 0) {

    protected var isInflated: Boolean = false

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    fun inflate() {
        if (!isInflated) {
            // The parent is passed so the inflated root gets this layout's params, but the view is
            // not attached until addView below.
            AsyncLayoutInflater(context).inflate(
                layoutId,
                this,
                object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                        isInflated = true
                        addView(bindingView(view))
                        notifyBinding()
                    }
                }
            )
        }
    }

    open fun bindingView(view: View): View? = view

    /**
     * Runs in the inflation callback on the main thread, after the inflated view has been added.
     */
    abstract fun notifyBinding()
}
