/*
 * Base Android view for one form field. It is a FrameLayout that holds the root view supplied by a
 * subclass and exposes the field's value, rendering and error display. The root appears in this
 * layout only after inflate adds it.
 */
package com.renretix.location_flows.bdui.core.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.bdui.core.AddressFormUtils
import com.renretix.location_flows.bdui.core.FormContent

abstract class UiView<C : FormContent>(context: Context) : FrameLayout(context), PeyaKoinComponent {
    abstract fun render(model: C)
    abstract var value: Any?
    abstract fun getRoot(): View
    /**
     * Throws ClassCastException if the root's context is not a LifecycleOwner.
     */
    protected fun getLifecycleOwner(): LifecycleOwner = getRoot().context as LifecycleOwner
    abstract fun error(fieldValidationState: FieldValidationState)
    protected fun inflate() {
        addView(getRoot())
    }

    protected fun getErrorText(fieldValidationState: FieldValidationState): String {
        return AddressFormUtils.getErrorText(context, fieldValidationState)
    }
}
