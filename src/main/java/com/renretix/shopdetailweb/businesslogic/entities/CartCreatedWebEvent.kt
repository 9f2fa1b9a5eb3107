/*
 * Gson fills this from JSON, reading the EventDetail under the key "detail".
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal data class CartCreatedWebEvent(
    @SerializedName("detail")
    val detail: EventDetail
)
