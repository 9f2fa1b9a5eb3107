/*
 * Connects a plain text input view to the address form. Each edit is validated and passed to the
 * delegate when one is set. The resulting validation state is then sent to the view as an error
 * update, and the value is written to the view model under the field's input type.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.default_input

import androidx.compose.runtime.Composable
import com.renretix.location_flows.bdui.delivery.compose.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.domain.entities.FormComponent2
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import formbase.BaseFormComponent
import formstate.ComponentDelegate
import formlisteners.ValueChangeListener

class DefaultInputComponent(
    formComponent: FormComponent2,
    private val viewModel: AddressFormViewModelBase
) : BaseFormComponent(
    formComponent,
    viewModel
), ValueChangeListener {

    init {
        setComposeBDUI(
            bdui = DefaultInputTextView().also {
                it.onChangeValueListener = this
            }
        )
    }

    override fun onValueChanged(newValue: String) {
        getDelegate()?.let {
            validate()
            it.notifyChange()
        }
        // When a delegate is set, this follows validate(), so the view gets the state produced by
        // this edit.
        getComposeBDUI()?.notifyError(getValidationState())
        // valueOf throws IllegalArgumentException if inputType is not exactly the name of a
        // FormComponentsType constant.
        viewModel.updateField(
            inputType = FormComponentsType.valueOf(getFormComponent().inputType),
            value = newValue
        )
    }

    @Composable
    override fun BuildComponent(delegate: ComponentDelegate) {
        setDelegate(delegate)
        getComposeBDUI()?.Content(
            component = getFormComponent(),
            value = getCurrentValue()
        )
    }
}
