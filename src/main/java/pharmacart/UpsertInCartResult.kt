package pharmacart

import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.pharma_product_detail.services.dtos.Tracking

/** The cart BFF's answer to an upsert: the cart after it (if the BFF sent it) and the tracking events to send. */
data class UpsertInCartResult(val basket: BasketResult?, val trackingEntries: List<Tracking>?)
