/*
 * Holds one shopper message entry as parsed by Gson: its active flag, type, URL, policy URL and
 * version; only active has a default.
 */
package com.renretix.home.network

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

data class ShopperMessageResult(
    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("type")
    var type: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("url_policy")
    var urlPolicy: String,
    @SerializedName("version")
    var version: String
): WSResult()
