/*
 * Base for a form field that pairs its FormContent with a view model and a UiView made by the
 * subclass in create. bindData fills the view with the stored value looked up by inputType, and
 * validateField checks the view's current value. While view is null, bindData does nothing and
 * validation reads the text "null".
 */
package com.renretix.location_flows.bdui.delivery.views

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent

abstract class FormUiComponent(
    val content: FormContent,
    private val viewModel: AddressFormViewModelBase
) {
    protected var view: UiView<FormContent>? = null
    protected var delegate: FormUiComponentDelegate? = null

    abstract fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>?

    open fun bindData() {
        // valueOf throws IllegalArgumentException if inputType is not a FormComponentsType name.
        view?.value = viewModel.getValue(FormComponentsType.valueOf(content.inputType))
    }

    open fun isValid(): Boolean {
        validateField().also {
            return it == FieldValidationState.Valid
        }
    }

    fun validateField(): FieldValidationState {
        // Required is checked before length, so an empty required field always reports
        // FieldRequired.
        when {
            checkIfFieldIsRequired() -> {
                return FieldValidationState.FieldRequired
            }

            checkIfFieldExceedMaxLength() -> {
                return FieldValidationState.MaxLengthExceeded
            }

            else -> {
                return FieldValidationState.Valid
            }
        }
    }

    fun isRequired(): Boolean {
        return content.isRequired()
    }

    private fun checkIfFieldIsRequired(): Boolean {
        // A null value turns into the text "null", which is not empty, so a field with no value or
        // no view passes this check.
        return isRequired() && view?.value.toString().isEmpty()
    }

    private fun checkIfFieldExceedMaxLength(): Boolean {
        if (content.hasMaxLength()) {
            content.validations?.firstOrNull { it.type == "MAX_LENGTH" }?.configuration?.let {
                // Gson stores JSON numbers as Double, so a limit of 50 arrives as 50.0 and 51
                // characters exceed it.
                val length = it["length"] as Double
                if (view?.value.toString().length > length) {
                    return true
                }
            }
        }
        return false
    }
}
