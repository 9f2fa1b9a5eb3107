/*
 * Request body for country id and business type; @field: puts the JSON names on the private
 * backing fields.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class TyCRequest (
    @field:SerializedName("country_id")
    private var countryId: Int = 0,
    @field:SerializedName("business_type")
    private var businessType: String = ""
)
