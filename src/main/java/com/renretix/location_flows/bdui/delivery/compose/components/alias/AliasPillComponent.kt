/*
 * Connects an alias pill view to the address form. The view reports edits back to this component,
 * which validates and notifies its delegate and then writes the new value into the view model
 * under the field's input type. BuildComponent stores the delegate and renders the view with the
 * component's current value.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.alias

import androidx.compose.runtime.Composable
import com.renretix.location_flows.bdui.delivery.compose.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.domain.entities.FormComponent2
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import formbase.BaseFormComponent
import formstate.ComponentDelegate
import formlisteners.ValueChangeListener

class AliasPillComponent(
    formComponent: FormComponent2,
    private val viewModel: AddressFormViewModelBase
) : BaseFormComponent(
    formComponent,
    viewModel
), ValueChangeListener {

    init {
        setComposeBDUI(
            bdui = AliasPillView().also {
                it.onChangeValueListener = this
            }
        )
    }

    override fun onValueChanged(newValue: String) {
        // Validation and the delegate notification run only after BuildComponent has set a
        // delegate; the view model is updated either way.
        getDelegate()?.let {
            validate()
            it.notifyChange()
        }
        viewModel.updateField(
            inputType = FormComponentsType.valueOf(getFormComponent().inputType),
            value = newValue
        )
    }

    @Composable
    override fun BuildComponent(delegate: ComponentDelegate) {
        // The delegate is stored before rendering so that later edits reach the delegate branch in
        // onValueChanged.
        setDelegate(delegate)
        getComposeBDUI()?.Content(
            component = getFormComponent(),
            value = getCurrentValue()
        )
    }
}
