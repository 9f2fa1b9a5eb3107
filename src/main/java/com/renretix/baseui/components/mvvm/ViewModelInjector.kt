/*
 * Adapts a Context to ViewModelAccessor by casting it to LifecycleOwner on every access, so an
 * unsuitable Context fails only when used.
 */
package com.renretix.baseui.components.mvvm

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class ViewModelInjector(val context: Context) : ViewModelAccessor {

    override val lifecycleOwner: LifecycleOwner
        get() = try {
            context as LifecycleOwner
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
        }
}
