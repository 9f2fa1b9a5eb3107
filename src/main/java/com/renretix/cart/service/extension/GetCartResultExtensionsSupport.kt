/*
 * Static wrappers, callable from Java, that take a nullable cart result and delegate to the
 * extensions. A null response gives an empty message, and the boolean checks go through
 * toNotNullable.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.commons.util.extensions.toNotNullable

object GetCartResultExtensionsSupport {

    @JvmStatic
    fun applyFreeDelivery(response: GetCartResult?): Boolean = response?.applyFreeDelivery().toNotNullable()

    @JvmStatic
    fun removedFreeDelivery(response: GetCartResult?): Boolean = response?.removedFreeDelivery().toNotNullable()

    @JvmStatic
    fun getBrandCampaignDiscountMessage(response: GetCartResult?): String =
        response?.safeBrandCampaignDiscountMessage() ?: ""
}
