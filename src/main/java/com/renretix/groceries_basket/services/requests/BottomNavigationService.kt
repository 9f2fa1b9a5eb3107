package com.renretix.groceries_basket.services.requests

import com.google.gson.annotations.SerializedName

/**
 * The body of a replacement choice: the chosen option's id.
 */
data class BottomNavigationService(
    @SerializedName("optionId") val optionId: String,
)
