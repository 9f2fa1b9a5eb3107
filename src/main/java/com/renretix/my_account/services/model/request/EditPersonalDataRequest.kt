/*
 * Personal-data edit body sent with birthday and gender keys; either may be null, and Gson by
 * default leaves null fields out of its output.
 */
package com.renretix.my_account.services.model.request

import com.google.gson.annotations.SerializedName
import com.renretix.my_account.services.model.GenderRequest

data class EditPersonalDataRequest(
        @SerializedName("birthday")
        val birthdayValue: String?,
        @SerializedName("gender")
        val genderRequest: GenderRequest?
)
