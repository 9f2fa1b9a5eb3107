/*
 * Gson request body naming a menu and a shop by id.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * Both ids are non-null and default to 0.
 */
data class GetShelveSectionsRequest(
    @SerializedName("menuId")
    var menuId: Long = 0,

    @SerializedName("shopId")
    var shopId: Long = 0
)
