/*
 * Renders the autocomplete address field from a data-binding layout, which is inflated once at
 * construction. render binds the view model, lifecycle owner and label, and then starts forwarding
 * each finished text edit to the listener. error, getValue and setValue all act on the same input
 * box.
 */
package com.renretix.location_flows.bdui.ui.autocomplete

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FieldValidationState
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.ui.InputTextChange
import com.renretix.location_flows.databinding.LocationFlowAddressFieldAutocompleteBinding

internal class AutocompleteView(
    context: Context,
    private val viewModel: AddressFormViewModelBase,
    private val listener: InputTextChange
) : UiView<FormContent>(
    context = context
) {
    private lateinit var binding: LocationFlowAddressFieldAutocompleteBinding
    /**
     * Lazy, because binding is lateinit and is only assigned in the init block that follows this
     * declaration.
     */
    override val root: View by lazy { binding.root }

    init {
       binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
           R.layout.location_flow_address_field_autocomplete,
            this,
            false
        )
    }

    /**
     * The message comes from getErrorText, and the error display is enabled for every state other
     * than Valid, so Valid turns it off.
     */
    override fun error(fieldValidationState: FieldValidationState) {
        binding.addressInputLayout.error = getErrorText(fieldValidationState)
        binding.addressInputLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
    }

    override fun getValue(): Any? {
        return binding.addressBox.text.toString()
    }

    override fun render(model: FormContent) {
        binding.viewModel = viewModel
        // The lifecycle owner lets observable data bound in the layout update the views while that
        // owner is active.
        binding.lifecycleOwner = getLifecycleOwner()

        binding.addressInputLayout.hint = model.defaultLabel

        binding.addressBox.addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to do
            }

            // Runs after every edit, including edits made through setValue, so the component
            // revalidates whatever text the box now holds.
            override fun afterTextChanged(editable: Editable?) {
                listener.onChange(editable.toString())
            }

        })
        inflate()
    }

    override fun setValue(newValue: Any?) {
        // Replaces any existing text, and the watcher reports the result.
        binding.addressBox.setText(newValue?.toString() ?: "")
    }
}
