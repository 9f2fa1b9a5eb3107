package com.renretix.qc_productx.domain.cart

import com.renretix.pharma_product_detail.services.apiclient.CartClient
import com.renretix.pharma_product_detail.services.dtos.Tracking
import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse

/**
 * A cart action of the page: the product, the quantity (and its unit), the cart callback the component gave and the
 * link to open once the cart has it (none: the page stays).
 */
data class CartClientRequest(
    val productId: String,
    val quantity: Float,
    val unit: String?,
    val callbackUrl: String,
    val deeplink: String?,
)

/** The cart's answer to an action: done (with the tracking and the [answer] the cart sent), or refused with its error. */
sealed class CartClientResponse {
    data class Success(val trackingEvents: List<Tracking>? = null, val answer: UpdateItemQuantityResponseDto? = null) : CartClientResponse()
    data class Failure(val error: ApiError?) : CartClientResponse()
}

/**
 * Sends the page's cart actions to the cart through the callback each component gives (the cart client of the
 * product pages). A call that does not reach the cart answers null.
 */
class CartClientService(private val cartClient: CartClient) {

    suspend fun send(callbackUrl: String, quantity: Float, unit: String?, body: Map<String, Any?>?): CartClientResponse? =
        runCatching { cartClient.updateItemQuantity(callbackUrl, quantity, unit, null, body) }.getOrNull()?.let { response ->
            when (response) {
                is ApiResponse.Success -> CartClientResponse.Success(answer = response.value)
                is ApiResponse.Failure -> CartClientResponse.Failure(response.error)
            }
        }
}
