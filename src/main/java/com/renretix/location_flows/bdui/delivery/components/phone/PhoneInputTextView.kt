/*
 * Shows a phone text field built from an inflated input layout and forwards every edit to an
 * OnChangeInputText listener. render configures the field from the FormContent model, setting the
 * phone keyboard, the label and an optional placeholder and hiding the counter, then attaches the
 * text watcher. error turns a FieldValidationState into the layout's error text, and value reads
 * or replaces the entered text.
 */
package com.renretix.location_flows.bdui.delivery.components.phone

import android.annotation.SuppressLint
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
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.location_flows.bdui.delivery.views.InputTextUiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.databinding.LocationFlowAddressFieldInputTextBinding

@SuppressLint("ViewConstructor")
class PhoneInputTextView<C : FormContent>(context: Context, private val action: OnChangeInputText) : InputTextUiView<C>(context) {

    private var binding: LocationFlowAddressFieldInputTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.location_flow_address_field_input_text, this, false)

    private val rootDelegate by lazy { binding.root }

    /**
     * The placeholder is only ever shown here; hiding it is left to render, which calls this after
     * hiding it.
     */
    private fun setupPlaceHolder(model: FormContent) {
        if (model.showPlaceholder()) {
            binding.inputFieldPlaceholder.setVisible()
            binding.inputFieldPlaceholder.text = model.getDefaultPlaceholder()
        }
    }

    /**
     * The counter and placeholder are hidden first, so the placeholder reappears only when the
     * model asks for it.
     */
    override fun render(model: C) {
        binding.locationFlowTextInputCounter.setGone()
        binding.inputFieldPlaceholder.setGone()
        binding.locationFlowInputField.inputType = InputType.TYPE_CLASS_PHONE
        setupPlaceHolder(model)
        binding.locationFlowInputFieldLayout.hint = model.getDefaultLabel()
        // The watcher is attached after the field is configured, so the label and input type are
        // set before any edit reaches the listener.
        binding.locationFlowInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The listener receives the whole current string on each edit, not just the changed
            // span.
            override fun afterTextChanged(s: Editable?) {
                action.onChange(s.toString())
            }
        })
        // The parent's inflate runs last, once the binding has been fully configured.
        super.inflate()
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.locationFlowInputFieldLayout.error = getErrorText(fieldValidationState)
        // The error is enabled only for states other than Valid, so a Valid state turns the error
        // area off.
        binding.locationFlowInputFieldLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
    }

    override val root: View get() = rootDelegate

    override var value: Any?
        get() = binding.locationFlowInputField.text.toString()
        set(newValue) {
            // Clearing and then appending leaves the cursor after the new text, and null becomes
            // an empty field. Once render has attached the watcher, both steps fire
            // afterTextChanged and reach the listener.
            binding.locationFlowInputField.text?.clear()
            binding.locationFlowInputField.append(newValue?.toString() ?: "")
        }
}
