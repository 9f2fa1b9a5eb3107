/*
 * Groups the footer subtotal, order button and plus banner, all null by default.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class FooterDTO(
    @SerializedName("subtotal") val subtotal: Subtotal? = null,
    @SerializedName("orderButton") val order: Order? = null,
    @SerializedName("plusBanner") val plusBanner: PlusBannerDTO? = null,
)
