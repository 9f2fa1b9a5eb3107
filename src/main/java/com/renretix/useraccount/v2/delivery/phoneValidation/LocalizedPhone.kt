package com.renretix.useraccount.v2.delivery.phoneValidation

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import java.io.Serializable

/** The number the code was sent to, with its country: handed from the phone sign-in to the code screen. */
data class LocalizedPhone(val country: SelectableCountry, val phoneNumber: String) : Serializable
