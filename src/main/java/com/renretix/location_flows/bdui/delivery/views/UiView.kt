/*
 * Base FrameLayout for a form field view: subclasses supply root, value, rendering and error
 * display, then call inflate to attach root to this layout. Error text comes from AddressFormUtils
 * using this view's context. lifecycleOwner casts root's context and throws ClassCastException
 * unless root was inflated with a context that is a LifecycleOwner.
 */
package com.renretix.location_flows.bdui.delivery.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.bdui.delivery.utils.AddressFormUtils
import com.renretix.location_flows.bdui.domain.entities.FormContent

abstract class UiView<C : FormContent>(context: Context) : FrameLayout(context), PeyaKoinComponent {
    abstract val root: View
    abstract var value: Any?
    abstract fun render(model: C)
    abstract fun error(fieldValidationState: FieldValidationState)

    protected fun inflate() {
        addView(root)
    }

    protected fun getErrorText(fieldValidationState: FieldValidationState): String {
        return AddressFormUtils.getErrorText(context, fieldValidationState)
    }

    protected val lifecycleOwner: LifecycleOwner
        get() = root.context as LifecycleOwner
}
