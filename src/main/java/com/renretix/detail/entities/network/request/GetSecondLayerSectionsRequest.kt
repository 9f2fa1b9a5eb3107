/*
 * Gson request body for second-layer sections of one menu category for a partner.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * categoryId defaults to 0, while both ids must be passed and may be null.
 */
data class GetSecondLayerSectionsRequest(
    @SerializedName("menuId")
    var menuId: Long?,

    @SerializedName("categoryId")
    var categoryId: Int = 0,

    @SerializedName("partnerId")
    var partnerId: Long?
)
