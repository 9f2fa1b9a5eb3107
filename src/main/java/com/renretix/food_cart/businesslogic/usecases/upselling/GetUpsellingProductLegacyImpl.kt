/*
 * Fetches legacy upselling data for a seller and item from the food cart repository and converts
 * it into an upselling model whose products are mapped to shop products. Only a success result
 * with data yields a model; any other result, or a product list that is null or empty, gives null.
 * The model's type is always set to legacy.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.servicecore.apiclients.manager.ApiResult
import foodcartrepository.FoodCartRepository
import productmodels.ShopProduct
import upsellingmodels.UpsellingModel

class GetUpsellingProductLegacyImpl(
    private val repository: FoodCartRepository
) : GetUpsellingProduct {

    override suspend fun invoke(
        idSeller: Long,
        idItem: Long,
    ): UpsellingModel? {
        val response = repository.fetchUpselling(
            shopId = idSeller,
            productId = idItem,
        )

        // The return@run null inside the products argument leaves the run block before the
        // constructor is called, so that null becomes the function's result.
        return (response as? ApiResult.Success)?.data?.run {
            UpsellingModel(
                logo = logo,
                description = title,
                branded = branded,
                products = products?.map { product ->
                    with(product) {
                        // A missing price or original price becomes 0.0 and a missing category tag
                        // becomes an empty string. hasOption stays null when options are null.
                        ShopProduct(
                            itemId = itemId,
                            id = id,
                            name = name,
                            price = price ?: 0.0,
                            originalPrice = subsidizedProduct?.originalPrice ?: 0.0,
                            hasOption = options?.isNotEmpty(),
                            maxQuantity = maxQuantity,
                            image = image,
                            isOpen = enabled,
                            category = foodCategoryTag?.name ?: "",
                            description = description,
                            tax = tax?.value,
                        )
                    }
                    // No model at all when the response has no products
                }.orEmpty().ifEmpty { return@run null },
                schedule = schedule.value,
                type = "legacy"
            )
        }
    }
}
