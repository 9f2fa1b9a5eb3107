/*
 * Holds one form content item that Gson parses from JSON: its child components, its input type and
 * an optional map of labels.
 */
package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models

import com.google.gson.annotations.SerializedName
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity

/**
 * labels is the only nullable field, so callers must handle a null value when it is absent.
 */
data class FormContentResponse(
    @SerializedName("children") val children: List<ComponentEntity>,
    @SerializedName("inputType") val inputType: String,
    @SerializedName("labels") val labels: Map<String, String>?
)
