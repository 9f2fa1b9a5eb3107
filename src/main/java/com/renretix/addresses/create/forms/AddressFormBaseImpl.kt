/*
 * Shared logic for the country address forms. It keeps an ordered field list and an optional next
 * form, validates required fields, drives the sendFormEnable flag, and builds an Address from
 * field values. Validation runs in bulk through valid(), or per field through change listeners
 * that only enablePerFieldValidation installs. City and neighborhood count as empty only when
 * their value is null, while other fields count as empty when their text is blank. When
 * formErrorsCounter is set, it receives each field's error state.
 */
package com.renretix.addresses.create.forms

import android.view.View
import androidx.databinding.ObservableBoolean
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.utils.AddressFormErrors

abstract class AddressFormBaseImpl(
    val contextWrapper: AddressContextWrapper,
    protected val fields: List<FormField>,
    private val nextPile: AddressForm? = null
) : AddressForm {

    /**
     * Starts false, so send stays disabled until a check or enablePerFieldValidation sets it.
     */
    override var sendFormEnable: ObservableBoolean = ObservableBoolean(false)
    override var formErrorsCounter: AddressFormErrors? = null
    var perFieldValidationEnabled: Boolean = true


    /**
     * Unlike checkRequiredFieldsCompleted, this judges every required field by its text, including
     * city and neighborhood.
     */
    private fun checkPreloadedFields() {
        val requiredFields = fields.filter { it.required }
        val canEnableSend = requiredFields.all { it.fieldValue.toString().isNotBlank() }

        sendFormEnable.set(canEnableSend)
    }

    private fun checkRequiredFieldsCompleted() {
        // For example, a required STREET holding "  " disables send, while a required CITY holding
        // any non-null object does not.
        val hasEmptyRequiredFields = fields.any { it.required && fieldEmptyOrNull(it) }
        sendFormEnable.set(!hasEmptyRequiredFields)
    }


    private fun clearFieldErrors() {
        fields.forEach {
            it.hasError.set(false)
            it.errorMessage.set(String.empty())
        }
    }

    /**
     * City and neighborhood hold objects rather than text (getAddress casts the neighborhood to
     * Area), so they are tested for null instead of blankness.
     */
    private fun fieldEmptyOrNull(field: FormField): Boolean {
        return when (field.fieldsType) {
            Fields.CITY, Fields.NEIGHBORHOOD -> field.fieldValue.isNull()
            else -> field.fieldValue.toString().isBlank()
        }
    }

    /**
     * The counter and the hasError flag are always updated. The message text is only set in
     * per-field mode, so in bulk mode rows are flagged without a message.
     */
    private fun handleFieldHasError(field: FormField, hasError: Boolean) {
        formErrorsCounter?.setError(field, hasError)
        field.hasError.set(hasError)

        if (perFieldValidationEnabled) {
            field.errorMessage.set(
                if (hasError) contextWrapper.emptyRequiredError else String.empty()
            )
        }
    }

    /**
     * The flag is read when a change happens rather than when the listener is installed, so later
     * toggles still take effect.
     */
    private fun setupValidationFieldListener() {
        fields.forEach { field ->
            field.setChangedListener {
                if (perFieldValidationEnabled) {
                    validateField(it)
                }
            }
        }
    }

    override fun addFieldChangeListener(listener: () -> Unit) {
        fields.forEach { field ->
            field.setChangedListener { listener() }
        }
    }

    /**
     * Turning validation off forces send on, and turning it on recomputes send from the preloaded
     * values. Either way, listeners are set and old errors are cleared.
     */
    override fun enablePerFieldValidation(enable: Boolean) {
        perFieldValidationEnabled = enable

        if (!enable) {
            sendFormEnable.set(true)
        } else {
            checkPreloadedFields()
        }
        setupValidationFieldListener()
        clearFieldErrors()
    }


    /**
     * Delegates to the AddressForm interface's default.
     */
    override fun get(country: Country, city: City?): AddressForm? {
        return super.get(country, city)
    }

    /**
     * Text fields are read with toString(). The neighborhood is passed only when its value is an
     * Area and null otherwise, and the result is always marked not validated.
     */
    override fun getAddress(): Address {
        return Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .corner(getField(Fields.CORNER)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)
            .build()
    }

    override fun getField(fieldType: Fields): FormField? {
        return fields.firstOrNull { it.fieldsType == fieldType }
    }

    /**
     * This returns true when no required field is free of an error flag. For example, after
     * valid() flags both of two required fields, it returns true.
     */
    override fun hasAllRequiredFieldsEmpty(): Boolean {
        return fields.none { it.required && !it.hasError.get() }
    }

    // Returns a view visibility for the field's row.
    override fun hasField(fieldType: Fields): Int {
        // This ignores the hidden flag, unlike hasFieldAndNotHidden.
        return if (fields.any { it.fieldsType == fieldType }) View.VISIBLE else View.GONE
    }

    override fun hasFieldAndNotHidden(fieldType: Fields): Int {
        return if (fields.any { it.fieldsType == fieldType && !it.hidden }) View.VISIBLE else View.GONE
    }

    override fun next() = nextPile

    /**
     * Errors are cleared first so that flags left from earlier edits don't linger, and the method
     * returns true only when no field ends up flagged.
     */
    override fun valid(): Boolean {
        clearFieldErrors()

        fields.forEach { field ->
            if (field.required) {
                val hasError = fieldEmptyOrNull(field)
                handleFieldHasError(field, hasError)
            }
        }

        return fields.none { it.hasError.get() }
    }

    override fun validateField(field: FormField) {
        if (field.required) {
            val hasError = fieldEmptyOrNull(field)
            handleFieldHasError(field, hasError)
        }

        // This runs even for optional fields, since any edit can change whether send should be
        // enabled.
        checkRequiredFieldsCompleted()

    }
}
