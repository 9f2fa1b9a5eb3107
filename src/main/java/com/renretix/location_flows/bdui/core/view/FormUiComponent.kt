/*
 * Base for one server-driven form field that reads its value from the view model and validates
 * what its view holds. Subclasses build the view in create; while the view field is null, bindData
 * changes nothing. validateField checks the required rule before the length rule, so an empty
 * required field reports FieldRequired even when a length limit also applies.
 */
package com.renretix.location_flows.bdui.core.view

import android.content.Context
import com.renretix.location_flows.bdui.core.FormComponentsType
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase

abstract class FormUiComponent(
    val content: FormContent,
    private val viewModel: AddressFormViewModelBase
) {
    protected var delegate: FormUiComponentDelegate? = null
    protected var view: UiView<FormContent>? = null

    abstract fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>

    open fun bindData() {
        // inputType must equal a FormComponentsType constant name exactly, or valueOf throws
        // IllegalArgumentException.
        val data = viewModel.getValue(FormComponentsType.valueOf(content.inputType))
        view?.value = data
    }

    open fun isValid(): Boolean {
        return this.validateField() == FieldValidationState.Valid
    }

    fun isRequired(): Boolean {
        return this.content.isRequired()
    }

    fun validateField(): FieldValidationState {

        return if (checkIfFieldIsRequired()) {
            FieldValidationState.FieldRequired
        } else if (checkIfFieldExceedMaxLength()) {
            FieldValidationState.MaxLengthExceeded
        } else {
            FieldValidationState.Valid
        }
    }

    private fun checkIfFieldIsRequired(): Boolean {
        if (this.isRequired()) {
            // A null view or value gives null here, not 0, so it does not count as empty.
            if (view?.value?.toString()?.length == 0) {
                return true
            }
        }
        return false
    }

    private fun checkIfFieldExceedMaxLength(): Boolean {
        if (this.content.hasMaxLength()) {
            val maxLengthValidation = this.content.validations?.find { it.type == "MAX_LENGTH" }
            maxLengthValidation?.configuration?.let {
                // If the entry is absent or not a Double, this cast throws; with 100.0, a
                // 100-character value passes and 101 characters fails.
                val maxLengthValue = it["length"] as Double
                if (view?.value.toString().length > maxLengthValue) {
                    return true
                }
            }
        }
        return false
    }
}
