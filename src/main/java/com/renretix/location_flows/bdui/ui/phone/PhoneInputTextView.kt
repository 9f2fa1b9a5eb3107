/*
 * Renders a phone-number input field from a form content. render sets the hint, the placeholder
 * and the phone keyboard type, and attaches a watcher that forwards every text change to the
 * InputTextChange action. error shows or clears the layout's error state, and value reads or
 * replaces the field text.
 */
package com.renretix.location_flows.bdui.ui.phone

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

class PhoneInputTextView<C : FormContent>(
    context: Context,
    private val action: InputTextChange
) : InputTextUiView<C>(context) {
    private lateinit var binding: LocationFlowAddressFieldInputTextBinding
    /**
     * Lazy because binding is only assigned in the init block below, and an eager initializer
     * would run first and read the uninitialized lateinit.
     */
    override val root: View by lazy { binding.root }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.location_flow_address_field_input_text,
            this,
            false
        )
    }

    private fun setupPlaceHolder(model: FormContent) {
        // This only ever makes the placeholder visible. render has already hidden it, so it stays
        // gone when showPlaceholder is false.
        if (model.showPlaceholder()) {
            binding.inputFieldPlaceholder.setVisible()
            binding.inputFieldPlaceholder.text = model.getDefaultPlaceholder()
        }
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.locationFlowInputFieldLayout.error = getErrorText(fieldValidationState)
        binding.locationFlowInputFieldLayout.isErrorEnabled =
            fieldValidationState != FieldValidationState.Valid
    }

    override var value: Any?
        get() = binding.locationFlowInputField.text.toString()
        set(value) {
            binding.locationFlowInputField.text.clear()
            binding.locationFlowInputField.append(value?.let{ it.toString() } ?: "")
        }

    override fun render(model: C) {
        // The counter and placeholder are hidden first so that setupPlaceHolder can show the
        // placeholder only when it is needed.
        binding.locationFlowTextInputCounter.setGone()
        binding.inputFieldPlaceholder.setGone()
        binding.locationFlowInputField.inputType = InputType.TYPE_CLASS_PHONE
        setupPlaceHolder(model)
        binding.locationFlowInputFieldLayout.hint = model.defaultLabel
        binding.locationFlowInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Sends the full current text after each edit, not just the changed range.
            override fun afterTextChanged(editable: Editable?) {
                action.onChange(editable.toString())
            }

        })
        inflate()
    }

}
