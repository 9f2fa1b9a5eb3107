package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import model.ComponentModel

/**
 * The discount label is optional and kept as given.
 */
data class Labels(
    @SerializedName("discountLabel")
    private val discountLabel: String?,
) : ComponentModel
