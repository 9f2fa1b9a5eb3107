package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import itemcart.ProductItemCart
import json.SerializedKey

/**
 * Cart item; contentStyle and accessibilityId have no SerializedKey, so they are not mapped from a
 * named JSON key here.
 */
data class FenixProductItemCartDTO(
    override val contentStyle: ComponentStyle?,
    @SerializedKey("itemId") override val itemId: String,
    @SerializedKey("image") override val image: String?,
    @SerializedKey("title") override val title: String,
    @SerializedKey("description") override val description: String?,
    @SerializedKey("notes") override val notes: String?,
    @SerializedKey("pricing") override val pricing: ItemPricingDTO,
    @SerializedKey("quantity") override val quantity: ItemQuantityDTO,
    @SerializedKey("tag") override val tag: ItemTagDTO?,
    @SerializedKey("information") override val information: ItemInformationDTO?,
    @SerializedKey("enabled") override val isEnabled: Boolean,
    @SerializedKey("showEdit") override val isShowEdit: Boolean,
    override val accessibilityId: String?
) : ProductItemCart
