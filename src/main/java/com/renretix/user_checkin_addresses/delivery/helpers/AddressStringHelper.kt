package com.renretix.user_checkin_addresses.delivery.helpers

import android.content.Context
import com.renretix.R
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.user_checkin_addresses.delivery.models.AddressFormStrings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The texts of the gated-community and live-events forms: their snack bar messages and the title
 * and button each form shows for its origin and kind of place.
 */
interface AddressStringHelper {
    fun skipMessage(): String
    fun errorMessage(): String
    fun buildInitialStrings(origin: AddressFormOrigins, locationType: LocationType): AddressFormStrings
    fun getAdditionalAddressUserFlowStrings(origin: AddressFormOrigins, locationType: LocationType): AddressFormStrings
    fun getEditUserFlowStrings(locationType: LocationType): AddressFormStrings
}

class AddressStringHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AddressStringHelper {
    override fun skipMessage(): String = context.getString(R.string.address_form_gated_saved_message)

    override fun errorMessage(): String = context.getString(R.string.address_form_gated_error_message)

    override fun buildInitialStrings(origin: AddressFormOrigins, locationType: LocationType) =
        getAdditionalAddressUserFlowStrings(origin, locationType)

    // From checkout the form asks to complete the address to finish the order; else to add it.
    override fun getAdditionalAddressUserFlowStrings(origin: AddressFormOrigins, locationType: LocationType) =
        AddressFormStrings(
            title = if (origin == AddressFormOrigins.CHECKOUT) {
                R.string.address_form_additional_title_checkout_origin
            } else if (locationType == LocationType.ARENA) {
                R.string.address_form_live_events_title
            } else {
                R.string.address_form_gated_title
            },
            button = R.string.address_form_additional_button_primary,
        )

    override fun getEditUserFlowStrings(locationType: LocationType) = AddressFormStrings(
        title = R.string.address_form_edit_title,
        button = R.string.address_form_additional_button_primary,
    )
}
