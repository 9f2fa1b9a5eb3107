package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.servicecore.apiclients.manager.ApiResult
import foodcartrepository.FoodCartRepository
import productmodels.BrandedItem
import productmodels.Discount
import productmodels.Image
import com.renretix.models.models.shopping.food.Price
import upsellingmodels.UpsellingModel

class GetCrossSellingProductsImpl(
    private val repository: FoodCartRepository
) : GetCrossSellingProducts {

    companion object {
        private const val ORGANIC_ALGORITHM = "organic_v1"
    }

    override suspend fun invoke(
        restaurantId: Long,
        cartGuid: String?,
        isJoker: Boolean?
    ): UpsellingModel? {
        // The algorithm is fixed to "organic_v1" for every request; restaurant, cart guid and
        // isJoker are passed through unchanged.
        val response = repository.fetchCrossSelling(
            restaurantId = restaurantId,
            cartGuid = cartGuid,
            isJoker = isJoker,
            algorithm = ORGANIC_ALGORITHM
        )

        // Any non-success result, or a success without data or section, yields null rather than an
        // empty model.
        return (response as? ApiResult.Success)?.data?.section?.run {
            UpsellingModel(
                description = name,
                crossSellingProducts = products.map { product ->
                    with(product) {
                        BrandedItem(
                            id = id,
                            price = Price(
                                price.amount,
                                price.originalAmount,
                                price.formattedAmount,
                                price.formattedOriginalAmount,
                                price.discount?.let { discount ->
                                    Discount(discount.percentage, discount.amount, discount.type, discount.isPlus)
                                }
                            ),
                            name = name,
                            description = description,
                            isOpen = tags.isOpen ?: false,
                            listRank = rating,
                            imageUrl = Image(
                                url = images.url,
                                alt = images.alt
                            ),
                            maxQuantity = maxQuantity,
                            legacyId = legacyId,

                            )
                    }
                },
                type = "organic"
            )
        }
    }
}
