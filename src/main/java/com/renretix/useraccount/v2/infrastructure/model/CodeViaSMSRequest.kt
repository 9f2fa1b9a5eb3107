/*
 * Carries one phone number, which Gson maps to the JSON key phone_number.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class CodeViaSMSRequest(@SerializedName("phone_number") var phoneNumber: String)
