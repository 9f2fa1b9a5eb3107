package cart

import com.renretix.pharma_product_detail.services.dtos.Tracking
import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto

/**
 * A cart action of the pharmacy product page (its footer or its product cards): the product, the quantity (and its
 * unit), the cart callback the component gave, and the message to show once the cart has it (none: the page closes).
 */
data class InCartModel(
    val productId: String,
    val quantity: Float,
    val unit: String?,
    val callbackUrl: String,
    val callbackName: String? = null,
)

/** A quantity change of the page's footer: the callback the stepper gave, the new quantity (and unit) and the comment. */
data class UpdateProductQuantityModel(
    val callbackUrl: String,
    val quantity: Float,
    val unit: String?,
    val comment: String? = null,
)

/** The cart's answer to a quantity change (on success, the footer the cart sends back). */
sealed class QuantityUpdateResult {
    data class Success(val answer: UpdateItemQuantityResponseDto? = null) : QuantityUpdateResult()
    data class Failure(val message: String?) : QuantityUpdateResult()
}

/** The cart's answer to an add or delete: done (with the tracking the cart sent), or refused with its error. */
sealed class CartResult {
    data class Success(val trackingEvents: List<Tracking>? = null) : CartResult()
    data class Failure(val error: CartError?) : CartResult()
}

/** Why the cart refused an action: the title and message it gave. */
data class CartError(val title: String?, val message: String?)
