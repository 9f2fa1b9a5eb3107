/*
 * Records an add-to-cart tracking event by handing the product's shop id and data to the tracking
 * repository and returning its result.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.ProductTrackingRepository
import com.renretix.detail.entities.domain.Product

class TrackAddToCartUseCase(private val productTrackingRepository: ProductTrackingRepository) {
    suspend operator fun invoke(product: Product) =
        productTrackingRepository.trackAddToCart(product.shopId, product.data)
}
