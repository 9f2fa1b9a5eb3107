/*
 * Marks or unmarks an item as a favourite for a vendor by calling the remote favourite service,
 * always with the fixed item type. Both calls turn an HttpException into
 * FavouriteNotUpdatedException, so callers see one failure type, while any other exception passes
 * through unchanged.
 */
package com.renretix.food_product_configuration.services.repositories

import com.renretix.food_product_configuration.businesslogic.exception.FavouriteNotUpdatedException
import com.renretix.food_product_configuration.services.apiservice.ProductConfigFavouriteService
import com.renretix.food_product_configuration.services.dtos.FavouriteDto
import retrofit2.HttpException

class ProductConfigFavouriteRepositoryDefault(
    private val service: ProductConfigFavouriteService,
) : ProductConfigFavouriteRepository {
    /**
     * Sent as the type of every favourite: as a plain argument when disabling and inside the
     * FavouriteDto when setting.
     */
    private val itemType = "item"

    override suspend fun disableFavourite(id: String, vendorId: String) {
        try {
            service.disableFavourite(
                id,
                itemType,
                vendorId,
            )
        } catch (exception: HttpException) {
            throw FavouriteNotUpdatedException()
        }
    }

    override suspend fun setFavourite(id: String, vendorId: String) {
        try {
            service.setFavourite(
                FavouriteDto(
                    itemType,
                    id,
                    vendorId,
                ),
            )
        } catch (exception: HttpException) {
            throw FavouriteNotUpdatedException()
        }
    }
}
