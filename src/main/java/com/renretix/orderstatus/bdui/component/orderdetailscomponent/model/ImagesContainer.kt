/*
 * Gson model whose itemImages come from the images key and remainingCounter from
 * remaining_counter, both nullable.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.orderstatus.bdui.component.dto.Text
import com.google.gson.annotations.SerializedName

data class ImagesContainer(
    @SerializedName("images")
    val itemImages: List<ItemImage>?,
    @SerializedName("remaining_counter")
    val remainingCounter: Text?
)
