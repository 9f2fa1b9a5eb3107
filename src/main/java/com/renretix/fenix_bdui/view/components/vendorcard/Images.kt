package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.EntityData
import json.JsonName

/**
 * Both image fields are nullable Strings, so either may be absent.
 */
data class Images(
    @field:JsonName("logo") val logo: String?,
    @field:JsonName("header") val header: String?
) : EntityData
