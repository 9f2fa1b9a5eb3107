/*
 * Maps the basket JSON that getBasketBindingData and the remove and update calls return into one
 * Gson model. Every field is nullable with a null default, so a key missing from the reply stays
 * null, and readers must check each section before they use it.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, which leaves missing keys at their null defaults. Three keys get new names here:
 * header becomes headerInfo, items becomes itemsInfo and missingItems becomes itemsReplacement.
 */
data class BasketBFFResponse(
    @SerializedName("interactionDisabled")     val interactionDisabled: Boolean? = null,
    @SerializedName("header")                  val headerInfo: HeaderInfo? = null,
    @SerializedName("items")                   val itemsInfo: List<BasketItemInfo>? = null,
    @SerializedName("missingItems")            val itemsReplacement: ItemsReplacementInfoDTO? = null,
    @SerializedName("removedItems")            val removedItems: RemovedItemsInfo? = null,
    @SerializedName("addMoreProducts")         val addMoreProducts: AddMoreProducts? = null,
    @SerializedName("needAgeValidation")       val needAgeValidation: Boolean? = null,
    @SerializedName("identityVerification")    val identityVerification: IdentityVerification? = null,
    @SerializedName("tracking")                val tracking: Map<String, List<Tracking>>? = null,
    @SerializedName("operationResult")         val operationResult: OperationResult? = null,
    @SerializedName("fwfContext")              val fwfContext: Map<String, Any>? = null,
    @SerializedName("basketTopMessage")        val basketTopMessage: BasketMessageDTO? = null,
    @SerializedName("basketMessage")           val basketMessage: BasketMessageDTO? = null,
    @SerializedName("crossSelling")            val crossSelling: CrossSelling? = null,
    @SerializedName("infoMessage")             val infoMessage: InfoMessage? = null,
    @SerializedName("context")                 val context: CartContextDTO? = null,
    @SerializedName("priceSummary")            val priceSummary: PriceSummaryDTO? = null,
    @SerializedName("footer")                  val footer: FooterDTO? = null,
    @SerializedName("afterLoginRedirect")      val afterLoginRedirect: String? = null,
    @SerializedName("tycData")                 val tycData: TermsAndConditionsData? = null,
    @SerializedName("smallOrderFee")           val smallOrderFee: SmallOrderFeeDTO? = null
)
