/*
 * Maps a field's validation state to its error message from the given Context's string resources,
 * or to an empty string when the field is valid.
 */
package com.renretix.location_flows.bdui.delivery.utils

import android.content.Context
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.models.extensions.empty

object AddressFormUtils {

    fun getErrorText(context: Context, fieldValidationState: FieldValidationState): String {
        // This when has no else branch, so each state subtype must be listed here.
        return when (fieldValidationState) {
            is FieldValidationState.FieldRequired -> context.getString(
                R.string.location_flow_address_form_empty_required_field_error_message)
            is FieldValidationState.MaxLengthExceeded -> context.getString(
                R.string.location_flow_address_form_max_length_exceeded)
            is FieldValidationState.Valid -> String.empty()
        }
    }
}
