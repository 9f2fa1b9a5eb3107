package com.renretix.addresses.create

import android.content.Context
import com.renretix.R

/**
 * Texts that the address forms read from the app's resources (written from its callers: the
 * country forms of [com.renretix.addresses.create.forms] and the Koin factory that builds it with
 * the application context).
 */
class AddressContextWrapper(private val context: Context) {

    /** The message a required field shows while it is empty. */
    val emptyRequiredError: String
        get() = context.getString(R.string.location_flow_address_form_empty_required_field_error_message)
}
