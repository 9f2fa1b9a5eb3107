/*
 * JSON shape of an item's tracking entry, which holds an optional name.
 */
package com.renretix.my_account.landing.infrastructure.response

import com.google.gson.annotations.SerializedName

data class TrackingResponse(
    @SerializedName("name") var name: String?
)
