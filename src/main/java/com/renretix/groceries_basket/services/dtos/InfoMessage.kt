/*
 * Carries a message to display with its title, show behaviour, key and toast type; any field left
 * unset stays null after Gson parsing.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class InfoMessage(
    @SerializedName("message") val message: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("showBehaviour") val showBehaviour: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("toastType") val toastType: String? = null,
)
