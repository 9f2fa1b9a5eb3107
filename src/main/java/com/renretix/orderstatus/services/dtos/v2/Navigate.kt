package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * The URL is nullable but defaults to an empty string, so callers must handle both cases.
 */
data class Navigate(
    @JsonName("web_view_url")
    val webViewUrl: String? = ""
)
