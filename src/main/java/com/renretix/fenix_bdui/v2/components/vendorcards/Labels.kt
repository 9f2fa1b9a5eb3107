package com.renretix.fenix_bdui.v2.components.vendorcards

import json.FieldName
import model.ComponentModel

/**
 * The discount label is optional and kept as given.
 */
data class Labels(
    @FieldName("discountLabel")
    private val discountLabel: String?,
) : ComponentModel
