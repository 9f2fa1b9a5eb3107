package com.renretix.user_checkin_addresses.delivery.models

import androidx.annotation.StringRes

/** The title and primary button text of an address form. */
data class AddressFormStrings(
    @StringRes val title: Int,
    @StringRes val button: Int,
)
