/*
 * Gson-mapped first payload of a product's configuration screen, where basic info, pricing,
 * quantity and cart button are required and every other card or list may be null. The crossSelling
 * and pharmaBioequivalents fields share the CrossSelling shape. The JSON keys missingItem,
 * optionals and pharmaBioEquivalents map to differently named properties.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so the defaults on infoMessage, fwfContext and bottomCard apply
 * only when this is built in Kotlin code, and fwfContext numbers arrive as Double.
 */
data class ProductConfigInitialResponse(
    @SerializedName("basicInfo") val basicInfo: BasicInfo,
    @SerializedName("pricing") val pricing: Pricing,
    @SerializedName("quantity") val quantity: Quantity,
    @SerializedName("pharmaPrescription") val pharmaPrescription: PharmaPrescriptionCard?,
    @SerializedName("campaigns") val campaigns: List<Campaign>?,
    @SerializedName("missingItem") val missingItems: MissingItemsCard?,
    @SerializedName("optionals") val additionals: List<AdditionalsCard>?,
    @SerializedName("notes") val notes: Notes?,
    @SerializedName("nutritionalInfo") val nutritionalInfo: NutritionalInfo?,
    @SerializedName("progressBar") val progressBar: ProgressBar?,
    @SerializedName("cartButton") val cartButton: CartButton,
    @SerializedName("infoMessage") val infoMessage: InfoMessage? = null,
    @SerializedName("tracking") val tracking: List<Tracking>?,
    @SerializedName("crossSelling") val crossSelling: CrossSelling?,
    @SerializedName("pharmaBioEquivalents") val pharmaBioequivalents: CrossSelling?,
    @SerializedName("fwfContext") val fwfContext: Map<String, Any>? = null,
    @SerializedName("version") val version: String?,
    @SerializedName("bottomCard") val bottomCard: BottomCardParamsDto? = null,
)
