/*
 * Carries a web view URL that is nullable but defaults to empty.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class Navigate(
    @SerializedName("web_view_url")
    val webViewUrl: String? = ""
)
