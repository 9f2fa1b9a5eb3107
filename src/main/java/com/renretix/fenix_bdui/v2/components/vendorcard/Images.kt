package com.renretix.fenix_bdui.v2.components.vendorcard

import content.ComponentContent
import json.SerializedKey

/**
 * Both images are nullable strings, so either may be absent.
 */
data class Images(
    @SerializedKey("logo")
    val logo: String?,
    @SerializedKey("header")
    val header: String?
) : ComponentContent
