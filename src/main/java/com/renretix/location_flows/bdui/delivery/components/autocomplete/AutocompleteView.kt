/*
 * Inflates the autocomplete address layout and binds it to the shared form view model. render sets
 * the hint and adds a watcher that forwards every edit to the listener. error maps a validation
 * state onto the input layout, and value reads or replaces the box text.
 */
package com.renretix.location_flows.bdui.delivery.components.autocomplete

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.databinding.LocationFlowAddressFieldAutocompleteBinding

@SuppressLint("ViewConstructor")
class AutocompleteView(
    context: Context,
    private val viewModel: AddressFormViewModelBase,
    private val listener: OnChangeInputText
) : UiView<FormContent>(context) {

    private lateinit var binding: LocationFlowAddressFieldAutocompleteBinding
    /**
     * Lazy, so root is read from binding only after init has inflated it.
     */
    override val root: View by lazy { binding.root }

    init {
        // With attachToRoot set to false, this view supplies only layout params and the inflated
        // tree is not attached yet.
        binding = DataBindingUtil.inflate<LocationFlowAddressFieldAutocompleteBinding>(
            LayoutInflater.from(context),
            R.layout.location_flow_address_field_autocomplete,
            this,
            false
        )
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.addressInputLayout.error = getErrorText(fieldValidationState)
        // Error display is on for every state other than Valid, so passing Valid hides the
        // message.
        binding.addressInputLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
    }

    override fun render(model: FormContent) {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model changes.
        binding.lifecycleOwner = lifecycleOwner
        binding.addressInputLayout.hint = model.getDefaultLabel()
        // afterTextChanged runs for every edit, including text set through the value setter, so
        // changes made in code also reach the listener.
        binding.addressBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        inflate()
    }

    override var value: Any?
        get() = binding.addressBox.text.toString()
        set(newValue) {
            // Replaces what is already in the box; a null value clears it.
            binding.addressBox.setText(newValue?.toString() ?: "")
        }
}
