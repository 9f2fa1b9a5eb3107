package com.renretix.location_flows.bdui.core.models

import com.google.gson.annotations.SerializedName
import com.renretix.location_flows.bdui.core.FormContent

/**
 * Gson fills these fields by reflection, so non-null types such as labels can still hold null if
 * the JSON omits them.
 */
data class FormContentDto(
    @SerializedName("inputType")
    override val inputType: String,
    @SerializedName("labels")
    override val labels: Map<String, String>,
    @SerializedName("placeholders")
    override val placeholders: Map<String, String>?,
    @SerializedName("validations")
    override val validations: List<FormValidation>?
) : FormContent
