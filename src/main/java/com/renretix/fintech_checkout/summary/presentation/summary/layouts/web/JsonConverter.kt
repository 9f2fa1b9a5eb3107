/*
 * Turns the page's JSON into a WebViewEventModel and falls back to an empty-event model when
 * parsing throws.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import com.google.gson.Gson
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.model.WebViewEventModel

class JsonConverter {
    private val gson: Gson by lazy { Gson() }

    fun parseWebViewEvent(value: String): WebViewEventModel {
        return try {
            gson.fromJson(value, WebViewEventModel::class.java)
        } catch (e: Exception) {
            // An empty event name matches no case in the view model, so it is ignored.
            WebViewEventModel("", null)
        }
    }
}
