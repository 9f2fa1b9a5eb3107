/*
 * Holds the parts of a portrait product card as Gson-mapped fields, each read from the JSON key
 * named in its annotation.
 */
package com.renretix.alchemist.ui.component.card.portrait

import com.renretix.alchemist.core.model.NetworkComponent
import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable, and PortraitCardView skips any null part when rendering.
 */
internal data class PortraitCard(
    @SerializedName("image") override val image: NetworkComponent?,
    @SerializedName("title") override val title: NetworkComponent?,
    @SerializedName("price") override val price: NetworkComponent?,
    @SerializedName("price_before_discount") override val priceBeforeDiscount: NetworkComponent?,
    @SerializedName("pum") override val pum: NetworkComponent?,
    @SerializedName("weight") override val weight: NetworkComponent?,
) : PortraitCardContent
