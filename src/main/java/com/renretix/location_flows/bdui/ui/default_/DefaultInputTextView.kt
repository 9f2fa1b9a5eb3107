/*
 * Shows a text input for an address form field, with an optional character counter and
 * placeholder. render first resets the view through setup, which hides the counter and
 * placeholder, and then lets the model turn each back on. It also sets the label and attaches a
 * watcher that refreshes the counter and notifies the listener on every edit. error, getValue and
 * setValue all operate on the same input field.
 */
package com.renretix.location_flows.bdui.ui.default_

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FieldValidationState
import com.renretix.location_flows.bdui.core.view.InputTextUiView
import com.renretix.location_flows.bdui.ui.InputTextChange
import com.renretix.location_flows.databinding.LocationFlowAddressFieldInputTextBinding

internal class DefaultInputTextView<C : FormContent>(
    context: Context,
    private val listener: InputTextChange
) : InputTextUiView<C>(
    context = context
) {
    private lateinit var binding: LocationFlowAddressFieldInputTextBinding
    override val root: View by lazy { binding.root }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.location_flow_address_field_input_text,
            this,
            false
        )
    }

    private fun setupMaxLength(model: C) {
        // With a max length, the counter is shown starting from the current text length, and the
        // field becomes multi-line text so longer entries wrap instead of staying on one line.
        if (model.hasMaxLength()) {
            binding.locationFlowTextInputCounter.setVisible()
            binding.locationFlowTextInputCounter.text = getTextCounter(binding.locationFlowInputField.text.length)
            binding.locationFlowInputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            binding.locationFlowInputField.isSingleLine = false
        }
        // Applied whether or not the model has a max length; the filters come from
        // getMaxLengthFilter.
        binding.locationFlowInputField.filters = getMaxLengthFilter()
    }

    private fun setupPlaceHolder(value: FormContent) {
        if (value.showPlaceholder()) {
            binding.inputFieldPlaceholder.setVisible()
            binding.inputFieldPlaceholder.text = value.defaultPlaceholder
        }
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.locationFlowInputFieldLayout.error = this.getErrorText(fieldValidationState)
        binding.locationFlowInputFieldLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
    }

    override fun getValue(): Any? {
        return binding.locationFlowInputField.text.toString()
    }

    override fun render(model: C) {
        this.setup(model)
        setupMaxLength(model)
        setupPlaceHolder(model)

        binding.locationFlowInputFieldLayout.hint = model.defaultLabel

        binding.locationFlowInputField.addTextChangedListener( object: TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing to be done
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to be done
            }

            override fun afterTextChanged(text: Editable?) {
                // Refreshed on every edit, whether or not the counter is visible.
                binding.locationFlowTextInputCounter.text = getTextCounter(binding.locationFlowInputField.text.length)

                listener.onChange(text.toString())
            }
        })
        inflate()
    }

    override fun setValue(newValue: Any?) {
        // Clearing and appending are separate edits, so the watcher may report the emptied field
        // before it reports the new text.
        binding.locationFlowInputField.text.clear()
        binding.locationFlowInputField.append(newValue?.toString() ?: "")
    }

    override fun setup(model: C) {
        // Hiding both here means that a model without a max length or placeholder never inherits
        // them from an earlier render.
        super.setup(model)
        binding.locationFlowTextInputCounter.setGone()
        binding.inputFieldPlaceholder.setGone()
    }
}
