/*
 * Exposes a lifecycle owner that follows a view's attachment to its window, through the
 * ViewModelAccessor contract. The constructor checks attachment twice and registers exactly one
 * attach-state listener either way: the first block does it for a detached view, and the second
 * for an attached one. After that, each attach starts the owner and each detach stops it.
 */
package com.renretix.core.backendframework.ui.lifecycle

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.mvvm.ViewModelAccessor

class ViewLifeCycleOwnerAccessor(view: View) : ViewModelAccessor {

    private val viewLifecycleOwner = ViewLifeCycleOwner()

    init {
        if (ViewCompat.isAttachedToWindow(view)) {
            viewLifecycleOwner.start()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachedView: View) {
                    // The listener stays registered, so each attach starts the owner and each
                    // detach stops it.
                    viewLifecycleOwner.start()
                }

                override fun onViewDetachedFromWindow(attachedView: View) {
                    viewLifecycleOwner.stop()
                }
            })
        }

        if (ViewCompat.isAttachedToWindow(view)) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(attachedView: View) {
                    // Stays registered: each detach stops the owner and each later attach
                    // starts it again.
                    viewLifecycleOwner.stop()
                }

                override fun onViewAttachedToWindow(attachedView: View) {
                    viewLifecycleOwner.start()
                }
            })
        } else {
            // A view that starts out detached gets a stopped owner at construction, so it stays
            // stopped until its first attach.
            viewLifecycleOwner.stop()
        }
    }

    /**
     * Every read returns the same owner instance, so observers keep following later attach and
     * detach events.
     */
    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
}
