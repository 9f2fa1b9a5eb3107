package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * Both settings are optional, so a missing hideNotes is null rather than false.
 */
data class SettingsDTO(
    @JsonName("greenConfig")
    val greenConfig: GreenConfigDTO?,
    @JsonName("hideNotes")
    val hideNotes: Boolean?
)
