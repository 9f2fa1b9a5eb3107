package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models

import json.JsonName
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent

/**
 * Labels may be absent in the payload, so readers must handle a null map.
 */
data class FormContentResponse(
    @JsonName("children") val children: List<FormComponent>,
    @JsonName("inputType") val inputType: String,
    @JsonName("labels") val labels: Map<String, String>?
)
