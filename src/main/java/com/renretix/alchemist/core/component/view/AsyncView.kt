package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.renretix.alchemist.core.AlchemistExperimental

/**
 * A custom view that asynchronously inflates a layout in the background.
 * This is useful when you have a complex layout that can take a long time to inflate.
 *
 * @param context the Context the view is running in, through which it can access the current theme, resources, etc.
 * @param layoutId the layout resource ID to be inflated.
 *
 * @constructor Creates a new AsyncView with the given context and layout ID.
 */
@AlchemistExperimental
abstract class AsyncView(context: Context, @LayoutRes private val layoutId: Int) :
    FrameLayout(context, null, 0, 0) {
    /**
     * Set only in the inflation callback, so it stays false while inflation is still in progress.
     */
    protected var isInflated = false

    init {
        // Takes the full parent width and wraps its height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Triggers the asynchronous inflation of the layout ID specified in the constructor.
     * If the layout has already been inflated, this method returns immediately without doing anything.
     */
    fun inflate() {
        // A second call made before the callback runs is not blocked, because the flag is set only
        // in the callback.
        if (isInflated) return
        // The callback runs on the main thread after the layout has been inflated in the
        // background.
        AsyncLayoutInflater(context).inflate(layoutId, this) { view, _, _ ->
            isInflated = true
            // addView receives whatever bindingView returns, including a replaced view.
            addView(bindingView(view))
            // Called after the view has been attached, so subclasses can bind to it here.
            notifyBinding()
        }
    }

    open fun bindingView(view: View): View? {
        return view
    }

    /**
     * Subclasses bind their data here once inflation has finished.
     */
    abstract fun notifyBinding()
}
