/*
 * A phone-number form field that wraps a PhoneTextView, copies each edit into the view model's
 * country-code and phone LiveData, and checks the number against a minimum length for its country.
 * The init block wires the text view's value and country callbacks before the view is added.
 * buildComponent records the delegate that onPhoneChanged later uses to refresh. isPhoneValid and
 * getFieldState apply the base checks first, then the length rule, reading the LiveData that
 * onPhoneChanged writes.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.phone

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import com.renretix.location_flows.bdui.delivery.compose.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.domain.entities.FormComponentModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import formlisteners.ValueChangeListener
import formstate.ComponentDelegate
import formstate.FieldValidationState
import phoneformats.getPhoneFormat

class PhoneComponent(
    model: FormComponentModel,
    private val viewModel: AddressFormViewModelBase
) : FormComponent(model, viewModel), ValueChangeListener {

    init {
        with(PhoneTextView()) {
            setValueChangeListener(this@PhoneComponent)
            // Country list changes go straight to the view model and do not pass through
            // onPhoneChanged.
            setOnCountriesChanged { viewModel.updateCountries(it) }
            addView(this)
        }
    }

    // newValue is encoded as "countryCode|phone|fieldValue"
    override fun onPhoneChanged(newValue: kotlin.String) {
        // Expects at least three segments; with fewer, reading values[1] or values[2] throws
        // IndexOutOfBoundsException, and any segments after the third are ignored.
        val values = newValue.split("|")
        val flag = values[0]
        (viewModel.countryCodeLiveData as MutableLiveData<String>).value = flag
        val number = values[1]
        (viewModel.phoneLiveData as MutableLiveData<String>).value = number
        // The third segment is stored as the PHONE_WITH_PREFIX field value, but only after
        // validation has run.
        val hasMatch = values[2]
        // The LiveData must be written before this step, because isPhoneValid and getFieldState
        // read the phone and country code from it; while delegate is null the refresh is skipped.
        delegate?.apply {
            isPhoneValid()
            refresh()
        }
        composeBdui?.updateState(getFieldState())
        viewModel.setFieldValue(FormComponentsType.PHONE_WITH_PREFIX, hasMatch)
    }

    @Composable
    override fun buildComponent(delegate: ComponentDelegate) {
        this.delegate = delegate
        composeBdui?.render(model, this.defaultValue)
    }

    override fun isPhoneValid(): Boolean {
        if (super.isPhoneValid()) {
            val length = viewModel.phoneLiveData.value.orEmpty().length
            // Example: if the current country's format has minLength 10 and the phone is
            // "12345678" (length 8), the state is Invalid and the method returns false; a missing
            // phone counts as length 0.
            val state = if (length < getPhoneFormat(model, viewModel.countryCodeLiveData.value.orEmpty()).minLength) {
                FieldValidationState.Invalid(getPhoneFormat(model, viewModel.countryCodeLiveData.value.orEmpty()).errorMessage)
            } else {
                FieldValidationState.Valid
            }
            return state == FieldValidationState.Valid
        }
        return false
    }

    override fun getFieldState(): FieldValidationState {
        // The length rule is checked only when the base class already judges the field Valid; any
        // other base state is returned unchanged.
        return if (super.getFieldState() == FieldValidationState.Valid) {
            val length = viewModel.phoneLiveData.value.orEmpty().length
            val phoneFormatMinimum = getPhoneFormat(model, viewModel.countryCodeLiveData.value.orEmpty()).minLength
            if (length < phoneFormatMinimum) {
                FieldValidationState.Invalid(getPhoneFormat(model, viewModel.countryCodeLiveData.value.orEmpty()).errorMessage)
            } else {
                FieldValidationState.Valid
            }
        } else {
            super.getFieldState()
        }
    }
}
