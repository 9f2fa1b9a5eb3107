/*
 * Holds two nullable targets, NativePageData and WebViewData, that Gson reads from the JSON keys
 * native_page and webview.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionNavigate(
    @SerializedName("native_page")
    val nativePage: NativePageData?,
    @SerializedName("webview")
    val webViewData: WebViewData?
) : Serializable
