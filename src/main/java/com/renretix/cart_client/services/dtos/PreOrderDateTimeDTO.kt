/*
 * Pairs an asap flag with a dateTime string; both are nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PreOrderDateTimeDTO(
    @SerializedName("asap")
    val asap: Boolean?,
    @SerializedName("dateTime")
    val dateTime: String?
)
