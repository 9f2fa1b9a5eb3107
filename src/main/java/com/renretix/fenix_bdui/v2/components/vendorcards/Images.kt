package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import model.ComponentModel

/**
 * Only the logo is read here, and it may be null.
 */
data class Images(
    @SerializedName("logo")
    private val logo: String?,
) : ComponentModel
