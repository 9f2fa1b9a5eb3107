package mappers

import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationInput
import requests.BffRequest

/** Makes the cart BFF's body of an octa's upsert. */
object CartRequestMapper {
    fun map(request: BffRequest): ProductConfigurationInput =
        ProductConfigurationInput(productId = request.itemId, quantity = request.quantity, extras = request.params)
}
