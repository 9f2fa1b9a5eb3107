/*
 * Implements ProductItemCartContent with one cart item read by Gson. Its id, title, pricing and
 * quantity are non-null, while image, description, notes, tag and information may be null.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.fenix_bdui.v2.components.productitemcart.ProductItemCartContent
import com.google.gson.annotations.SerializedName
/**
 * contentStyle and accessibilityId have no SerializedName, so under Gson's default naming they
 * match JSON keys equal to their field names. The JSON keys enabled and showEdit fill isEnabled
 * and isShowEdit.
 */
data class FenixProductItemCartDTO(
    override val contentStyle: ComponentStyle?,
    @SerializedName("itemId") override val itemId: String,
    @SerializedName("image") override val image: String?,
    @SerializedName("title") override val title: String,
    @SerializedName("description") override val description: String?,
    @SerializedName("notes") override val notes: String?,
    @SerializedName("pricing") override val pricing: ItemPricingDTO,
    @SerializedName("quantity") override val quantity: ItemQuantityDTO,
    @SerializedName("tag") override val tag: ItemTagDTO?,
    @SerializedName("information") override val information: ItemInformationDTO?,
    @SerializedName("enabled") override val isEnabled: Boolean,
    @SerializedName("showEdit") override val isShowEdit: Boolean,
    override val accessibilityId: String?
) : ProductItemCartContent
