/*
 * Maps the parsed cart header JSON onto HeaderModel, passing the optional subtitle through as
 * subTitle.
 */
package com.renretix.cart_x.services.dtos

import com.renretix.cart_x.domain.entities.HeaderModel
import com.google.gson.annotations.SerializedName

data class HeaderContentDTO(
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String? = null,
) {
    fun toDomain() = HeaderModel(
        title = title,
        subTitle = subtitle,
    )
}
