package com.renretix.fenix_bdui.v2.components.vendorcard

import content.ComponentContent
import json.SerializedKey

/**
 * Both labels are nullable, so a card may show neither.
 */
data class Labels(
    @SerializedKey("discountLabel")
    val discountLabel: String?,
    @SerializedKey("markupLabel")
    val markupLabel: String?
) : ComponentContent
