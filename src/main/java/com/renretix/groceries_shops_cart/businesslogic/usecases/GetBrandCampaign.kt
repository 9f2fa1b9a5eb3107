/*
 * Wraps the cart repository's brand campaign lookup as one callable use case.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.models.results.BrandCampaignInformation

class GetBrandCampaign(private val repository: CartListRepository) {
    /**
     * Not suspending; a null result from the repository is passed through as is.
     */
    operator fun invoke(): BrandCampaignInformation? =
        repository.getBrandCampaign()
}
