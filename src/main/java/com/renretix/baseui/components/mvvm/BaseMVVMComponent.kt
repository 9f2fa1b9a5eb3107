/*
 * Data-binding component that uses M for both of its first two type parameters. It exposes the
 * LifecycleOwner provided by a LifecycleOwnerDelegate built from the view's context, and
 * subclasses may override lifecycleOwner.
 */
package com.renretix.baseui.components.mvvm

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.components.componentlifecycle.LifecycleOwnerDelegate
import androidx.databinding.ViewDataBinding

abstract class BaseMVVMComponent<M, V : ViewDataBinding>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseDataBindingComponent<M, M, V>(context, attrs, defStyleAttr) {
    private val delegate: LifecycleOwnerDelegate = LifecycleOwnerDelegate(context)

    open val lifecycleOwner: LifecycleOwner
        get() = delegate.lifecycleOwner
}
