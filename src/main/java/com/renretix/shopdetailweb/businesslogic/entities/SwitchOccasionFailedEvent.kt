package com.renretix.shopdetailweb.businesslogic.entities

import kl.SerializedName

/**
 * Carries its payload under the JSON key "detail", typed as SwitchOccasionEventDetail.
 */
internal data class SwitchOccasionFailedEvent(
    @SerializedName("detail") private val detail: SwitchOccasionEventDetail
)
