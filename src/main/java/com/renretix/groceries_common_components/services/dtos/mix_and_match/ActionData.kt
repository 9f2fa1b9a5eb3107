/*
 * Holds an action's payload; every field is nullable and defaults to null, so a key missing from
 * the JSON leaves that field null.
 */
package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

data class ActionData(
    @Json(name = "url") var url: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "errorMessage") var errorMessage: String? = null,
    @Json(name = "skeletonType") var skeletonType: String? = null,
    @Json(name = "heightInPercent") var heightInPercent: Float? = null,
)
