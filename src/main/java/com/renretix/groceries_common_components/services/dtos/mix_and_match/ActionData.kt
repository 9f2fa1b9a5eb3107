package com.renretix.groceries_common_components.services.dtos.mix_and_match

import serialization.Json

/**
 * All fields are nullable with defaults, so a payload missing any key still deserializes.
 */
data class ActionData(
    @Json("url") var url: String? = null,
    @Json("title") var title: String? = null,
    @Json("errorMessage") var errorMessage: String? = null,
    @Json("skeletonType") var skeletonType: String? = null,
    @Json("heightInPercent") var heightInPercent: Float? = null,
)
