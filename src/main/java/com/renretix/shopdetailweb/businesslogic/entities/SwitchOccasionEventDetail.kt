/*
 * Carries one key, mapped by Gson to the JSON field "key".
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class SwitchOccasionEventDetail(
    @SerializedName("key") val key: String
)
