package factories

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.pharma_product_detail.view.customviews.octa.OctaContent
import com.renretix.qc_productx.domain.cart.CartClientRequest

/** Makes the cart action of an octa component: its product at the stepper's [quantity], sent to its callback. */
class UpsertOctaDataFactory {
    fun create(component: ComponentDTO?, quantity: Int): CartClientRequest? =
        (component?.content as? OctaContent)?.let { content ->
            CartClientRequest(
                productId = content.productId,
                quantity = quantity.toFloat(),
                unit = content.unit,
                callbackUrl = content.callbackUrl,
                deeplink = null,
            )
        }
}
