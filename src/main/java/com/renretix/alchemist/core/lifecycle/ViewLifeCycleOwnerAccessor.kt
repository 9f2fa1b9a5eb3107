package com.renretix.alchemist.core.lifecycle

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import kotlin.reflect.KClass

/**
 * Accessor that ties the attach state of a view to a [ViewLifeCycleOwner]:
 * it is started when the view gets attached and stopped when the view gets detached.
 */
class ViewLifeCycleOwnerAccessor(view: View) : ViewModelAccessor {

    private val viewLifecycleOwner = ViewLifeCycleOwner()

    init {
        if (ViewCompat.isAttachedToWindow(view)) {

            // Already attached: start again so the state is STARTED regardless of the initial one.
            viewLifecycleOwner.start()
        } else {

            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {

                    // The listener stays registered, so each attach starts the owner and each
                    // detach stops it.
                    viewLifecycleOwner.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    viewLifecycleOwner.stop()
                }
            })
        }

        if (!ViewCompat.isAttachedToWindow(view)) {

            // Not attached yet: stop now, so the owner waits in CREATED until the attach listener
            // above starts it.
            viewLifecycleOwner.stop()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {

                    // Stays registered as well: each detach stops the owner and each later attach
                    // starts it again.
                    viewLifecycleOwner.stop()
                }

                override fun onViewAttachedToWindow(v: View) {
                    viewLifecycleOwner.start()
                }
            })
        }
    }

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner
}
