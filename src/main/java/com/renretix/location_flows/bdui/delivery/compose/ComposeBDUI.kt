/*
 * Holds the callbacks through which a Compose form view and its owning component exchange state.
 * The component assigns the listeners. It then reads the view's value and pushes error and
 * read-only state to it, while subclasses draw the field in Content.
 */
package com.renretix.location_flows.bdui.delivery.compose

import androidx.compose.runtime.Composable
import com.renretix.location_flows.bdui.domain.entities.FormComponent2
import formstate.FieldValidationState
import formlisteners.ValueChangeListener

abstract class ComposeBDUI<C : FormComponent2> {
    var onChangeValueListener: ValueChangeListener? = null
    /**
     * The defaults return null or do nothing, so calls made before a view installs its handlers
     * yield null or have no effect.
     */
    var composeValueListener: () -> Any? = { null }
    var onChangeEnabled: (Boolean) -> Unit = {}
    var onErrorListener: (FieldValidationState) -> Unit = {}
    var onReadOnlyListener: (Boolean) -> Unit = {}

    fun composeValue(): Any? {
        return composeValueListener()
    }

    fun notifyError(fieldValidationState: FieldValidationState) {
        onErrorListener(fieldValidationState)
    }

    fun notifyReadOnly(readOnly: Boolean) {
        onReadOnlyListener(readOnly)
    }

    @Composable
    abstract fun Content(component: C, value: Any?)
}
