/*
 * Pairs a phone number with a numeric country id, which Gson maps to the JSON keys phone_number
 * and country_id.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class CodeViaWhatsAppRequest(@SerializedName("phone_number") var phoneNumber: String,
                                  @SerializedName("country_id") var countryId: Long)
