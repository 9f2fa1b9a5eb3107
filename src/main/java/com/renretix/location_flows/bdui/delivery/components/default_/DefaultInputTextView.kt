/*
 * Renders a configurable text input for an address form field. render first resets the counter and
 * placeholder through setup. It shows them again only when the model asks for a max length or a
 * placeholder, sets the label, and attaches a watcher that refreshes the counter and forwards each
 * edit. error shows or hides the layout's message, and value reads or replaces the text.
 */
package com.renretix.location_flows.bdui.delivery.components.default_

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
class DefaultInputTextView<C: FormContent>(
    context: Context,
    private val listener: OnChangeInputText
) : InputTextUiView<C>(context){

    private lateinit var binding: LocationFlowAddressFieldInputTextBinding
    override val root: View by lazy { binding.root }

    init {
        binding = DataBindingUtil.inflate<LocationFlowAddressFieldInputTextBinding>(
            LayoutInflater.from(context),
            R.layout.location_flow_address_field_input_text,
            this,
            false
        )
    }

    /**
     * With a max length, the counter becomes visible, starts at the current text length (0 when
     * text is null), and the field switches to multi-line text. maxLengthFilter is assigned in
     * either case.
     */
    private fun setupMaxLength(model: C) {
        if (model.hasMaxLength()) {
            binding.locationFlowTextInputCounter.setVisible()
            binding.locationFlowTextInputCounter.text =
                getTextCounter(binding.locationFlowInputField.text?.length ?: 0)
            binding.locationFlowInputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            binding.locationFlowInputField.isSingleLine = false
        }
        binding.locationFlowInputField.filters = maxLengthFilter
    }

    private fun setupPlaceHolder(value: FormContent) {
        if (value.showPlaceholder()) {
            binding.inputFieldPlaceholder.setVisible()
            binding.inputFieldPlaceholder.text = value.getDefaultPlaceholder()
        }
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.locationFlowInputFieldLayout.error = getErrorText(fieldValidationState)
        binding.locationFlowInputFieldLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
    }

    override fun render(model: C) {
        // setup must run first because it hides the counter and placeholder, and the two calls
        // after it may show them again.
        setup(model)
        setupMaxLength(model)
        setupPlaceHolder(model)
        binding.locationFlowInputFieldLayout.hint = model.getDefaultLabel()
        binding.locationFlowInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter uses the field's current length, so typing "abc" passes 3 to
                // getTextCounter.
                binding.locationFlowTextInputCounter.text =
                    getTextCounter(this@DefaultInputTextView.binding.locationFlowInputField.text?.length ?: 0)
                listener.onChange(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        inflate()
    }

    override var value: Any?
        get() = binding.locationFlowInputField.text.toString()
        set(newValue) {
            // Clearing and then appending replaces the old text and leaves the cursor at its end.
            // A null value becomes an empty string, and each step that changes the text fires the
            // watcher.
            binding.locationFlowInputField.text?.clear()
            binding.locationFlowInputField.append(newValue?.toString().orEmpty())
        }

    /**
     * Hiding the optional parts here keeps them from staying visible when the model asks for
     * neither a max length nor a placeholder.
     */
    override fun setup(model: C) {
        super.setup(model)
        binding.locationFlowTextInputCounter.setGone()
        binding.inputFieldPlaceholder.setGone()
    }
}
