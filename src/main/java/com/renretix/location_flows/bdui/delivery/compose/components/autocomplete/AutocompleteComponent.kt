/*
 * Connects an autocomplete view to the address form, taking the displayed text from the view model
 * instead of the component's stored value. Edits send the validation state to the view, then
 * validate and notify the delegate. Taps on the view go to the view model's autocomplete handler.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.autocomplete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.location_flows.bdui.delivery.compose.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.domain.entities.FormComponent2
import formbase.BaseFormComponent
import formstate.ComponentDelegate
import formlisteners.ValueChangeListener

class AutocompleteComponent(
    formComponent: FormComponent2,
    private val viewModel: AddressFormViewModelBase
) : BaseFormComponent(
    formComponent = formComponent,
    viewModel = viewModel
), ValueChangeListener {

    init {
        setComposeBDUI(
            bdui = AutocompleteView().also {
                it.onChangeValueListener = this
                it.setOnAutocompleteClick {
                    viewModel.onAutocompleteClick()
                }
            }
        )
    }

    override fun onValueChanged(newValue: String) {
        // The state is read before validate() is called in this method, and unlike the other
        // inputs, this handler writes nothing to the view model.
        getComposeBDUI()?.notifyError(getValidationState())
        getDelegate()?.let {
            validate()
            it.notifyChange()
        }
    }

    @Composable
    override fun BuildComponent(delegate: ComponentDelegate) {
        setDelegate(delegate)
        // observeAsState recomposes on each LiveData emission and yields null until a first value
        // arrives, which is rendered as an empty string.
        val value by viewModel.getAutocompleteText().observeAsState()

        getComposeBDUI()?.Content(
            component = getFormComponent(),
            value = value ?: ""
        )
    }
}
