package com.renretix.baseui.components.componentlifecycle

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * Gives a view the LifecycleOwner that hosts it: the first owner found walking the context
 * wrappers from the view's context up to its activity.
 */
class LifecycleOwnerDelegate(private val context: Context) {

    val lifecycleOwner: LifecycleOwner
        get() {
            var current: Context? = context
            while (current != null) {
                if (current is LifecycleOwner) return current
                current = (current as? ContextWrapper)?.baseContext
            }
            throw IllegalStateException("The context of this view has no LifecycleOwner")
        }
}
