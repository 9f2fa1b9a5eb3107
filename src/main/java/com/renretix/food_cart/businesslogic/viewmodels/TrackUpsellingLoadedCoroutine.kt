/*
 * Builds a compact tracking string for the products shown in an upselling model and sends it in an
 * upselling-loaded event, together with the current shop id and the model's source. Product ids
 * come from products, or from branded items only when products is null or empty. The
 * brandedItemIds list then marks which of those ids are branded. When no ids are found, the event
 * carries null instead of a string.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.food_cart.businesslogic.tracking.UpsellingLoadedEvent
import k21.UpsellingModel

@Suppress("TooGenericExceptionCaught")
internal class TrackUpsellingLoadedCoroutine(
    private val upsellingModel: UpsellingModel,
    private val model: FoodCartViewModel
) {
    suspend fun run() {
        var products: List<Long> = emptyList()
        // Products take precedence, so branded items are read only when products is null or empty.
        if (!upsellingModel.products.isNullOrEmpty()) {
            products = upsellingModel.products.orEmpty().map {
                it.id
            }
        } else if (!upsellingModel.brandedItems.isNullOrEmpty()) {
            products = upsellingModel.brandedItems.orEmpty().map {
                it.id
            }
        }
        val brandedItemsIds = upsellingModel.brandedItemIds ?: emptyList()
        val couponCode = upsellingModel.couponCode ?: ""
        val campaignId = upsellingModel.campaignId ?: ""
        val categoryId = upsellingModel.categoryId?.toString() ?: ""
        val source = upsellingModel.source

        val currentShop = model.foodCartUseCases.getCurrentShopUseCase().getCurrentShop()
        val shopId = currentShop.id
        // Worked example: ids 7 and 9, a non-blank campaign, no coupon, categoryId 5, and only 9
        // listed as branded give "2,(not set),true,false:false,7,5,false|false,9,5,true".
        val productsTracking = if (products.isNotEmpty()) {
            buildString {
                append(products.size)
                append(",(not set),")
                append(!campaignId.isBlank())
                append(",")
                append(!couponCode.isBlank())
                append(":")
                products.forEachIndexed { index, id ->
                    val categoryValue = categoryId.ifEmpty { "(not set)" }
                    val isBrandedItem = brandedItemsIds.contains(id)
                    // No separator follows the last entry, so the string never ends in "|".
                    val separator = if (index != products.lastIndex) "|" else ""
                    append(false)
                    append(",")
                    append(id)
                    append(",")
                    append(categoryValue)
                    append(",")
                    append(isBrandedItem)
                    append(separator)
                }
            }
        } else {
            null
        }
        model.trackingManager.track(
            UpsellingLoadedEvent(
                shopId,
                productsTracking,
                source
            )
        )
    }
}
