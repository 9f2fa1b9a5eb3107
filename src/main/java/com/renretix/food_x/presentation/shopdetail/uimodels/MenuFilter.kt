/*
 * Gson model of a shop menu filter: a list of sections, each read from the componentId, name and
 * productQuantity JSON keys.
 */
package com.renretix.food_x.presentation.shopdetail.uimodels

import com.google.gson.annotations.SerializedName

data class MenuFilter (
    var sections : List<MenuSection>
) {
    data class MenuSection (
        @SerializedName("componentId") val id : String,
        @SerializedName("name") val title : String,
        @SerializedName("productQuantity") val productQuantity : Int
    )
}
