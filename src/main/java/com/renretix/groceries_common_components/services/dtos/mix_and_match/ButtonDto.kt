package com.renretix.groceries_common_components.services.dtos.mix_and_match

import serialization.Json

/**
 * Both text and action are required, so a button always carries an action.
 */
data class ButtonDto(
    @Json("text") val text: String,
    @Json("action") val action: ActionDto,
)
