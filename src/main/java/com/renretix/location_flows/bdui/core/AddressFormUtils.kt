/*
 * Turns a field's validation state into the error text shown for an address form field, reading
 * each message from the app's string resources.
 */
package com.renretix.location_flows.bdui.core

import android.content.Context
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.core.view.FieldValidationState
import com.renretix.models.extensions.empty

internal object AddressFormUtils {

    /**
     * A valid state yields an empty string rather than null, so the result is always a String that
     * can be displayed.
     */
    fun getErrorText(
        context: Context,
        fieldValidationState: FieldValidationState
    ): String =
        when (fieldValidationState) {
            is FieldValidationState.FieldRequired -> context.getString(R.string.location_flow_address_form_empty_required_field_error_message)
            is FieldValidationState.MaxLengthExceeded -> context.getString(R.string.location_flow_address_form_max_length_exceeded)
            is FieldValidationState.Valid -> String.empty()
        }
}
