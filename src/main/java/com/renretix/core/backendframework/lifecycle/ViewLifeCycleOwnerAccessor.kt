package com.renretix.core.backendframework.lifecycle

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.mvvm.ViewModelAccessor

/**
 * [ViewModelAccessor] whose lifecycle follows the attach state of the given view.
 */
class ViewLifeCycleOwnerAccessor(view: View) : ViewModelAccessor {
    private val viewLifecycleOwner: ViewLifeCycleOwner = ViewLifeCycleOwner()

    init {
        // An attached view starts at once; otherwise the owner starts on each attach and stops
        // on each detach.
        if (ViewCompat.isAttachedToWindow(view)) viewLifecycleOwner.start() else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    viewLifecycleOwner.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    viewLifecycleOwner.stop()
                }
            })
        }
        // A detached view is stopped right away; an attached one stops on each detach,
        // and later attaches restart it.
        if (!ViewCompat.isAttachedToWindow(view)) viewLifecycleOwner.stop() else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    viewLifecycleOwner.start()
                }
                override fun onViewDetachedFromWindow(v: View) {
                    viewLifecycleOwner.stop()
                }
            })
        }
    }

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner
}
