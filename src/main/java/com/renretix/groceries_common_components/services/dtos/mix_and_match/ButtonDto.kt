/*
 * Describes a button with its required label text and the ActionDto it triggers.
 */
package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

data class ButtonDto(
    @Json(name = "text") val text: String,
    @Json(name = "action") val action: ActionDto,
)
