package com.renretix.fenix_bdui.v2.components.productitemcart.model

import json.SerializedKey

/**
 * Extra item text; text and kind are required, alternativeText may be null.
 */
data class ItemInformationDTO(
    @SerializedKey("text") val text: String,
    @SerializedKey("alternativeText") val alternativeText: String?,
    @SerializedKey("kind") val kind: String
)
