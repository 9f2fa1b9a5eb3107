package com.renretix.fenix_bdui.v2.components.vendorcards

import json.FieldName
import model.ComponentModel

/**
 * Only the logo is read here, and it may be null.
 */
data class Images(
    @FieldName("logo")
    private val logo: String?,
) : ComponentModel
