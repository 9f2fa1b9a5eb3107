package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.EntityData
import json.JsonName

/**
 * Both labels are nullable; an absent key yields null, not an empty string.
 */
data class Labels(
    @field:JsonName("discountLabel") val discountLabel: String?,
    @field:JsonName("markupLabel") val markupLabel: String?
) : EntityData
