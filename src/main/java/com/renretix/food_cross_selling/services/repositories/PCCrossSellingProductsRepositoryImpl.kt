/*
 * Fetches cross-selling products for a vendor and a delivery location through the cross-selling
 * API. On success it copies the returned section and each of its products, field by field, into
 * the app's own entity types. On failure it throws. Data moves one way: API response, then
 * section, then a CrossSellingProducts holding nested CrossSellingProduct, ProductImage, Tags,
 * Price and Discount values. No state is kept between calls beyond the injected client.
 */
package com.renretix.food_cross_selling.services.repositories

import apiclient.CrossSellingApi
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import entities.CrossSellingProducts
import entities.Discount
import com.renretix.models.models.shopping.food.Price
import entities.ProductImage
import com.renretix.fenix_bdui.view.prerevamp.productcardm.Tags

internal class PCCrossSellingProductsRepositoryImpl(private val apiClient: CrossSellingApi) : BasketDataRepository {
    override suspend fun invoke(
        vendorId: Long,
        addressId: String,
        latitude: String,
        longitude: String,
        open: Boolean?,
    ): CrossSellingProducts {
        // Only the Success branch yields a value. Any Failure ends the call with an exception
        // instead of an empty result.
        return when (val response = apiClient.getCrossSellingProducts(vendorId, addressId, latitude, longitude, open)) {
            is ApiResult.Success -> {
                val section = response.data.section
                // Inside run, title, id, subtitle and the other names resolve against the
                // section's fields. The arguments are positional, so their order must match the
                // CrossSellingProducts constructor.
                return section.run {
                    CrossSellingProducts(
                        title,
                        id,
                        subtitle,
                        hasMore,
                        tags,
                        products.map {
                            CrossSellingProduct(
                                it.name,
                                it.id,
                                it.subtitle,
                                it.category,
                                ProductImage(it.image.hasImage, it.image.urls),
                                it.maxQuantity,
                                it.rank,
                                Tags(
                                    it.tags.badge,
                                    it.tags.isOrganic,
                                    it.tags.isSpicy,
                                    it.tags.isBestSeller,
                                    it.tags.isVegetarian,
                                    it.tags.isPromoted,
                                ),
                                with(it.price) {
                                    // Inside with, basePrice, currency and the other names resolve
                                    // against the product's price object.
                                    Price(
                                        basePrice,
                                        discountedPrice,
                                        currency,
                                        formatted,
                                        discount?.run {
                                            Discount(
                                                percentage,
                                                amount,
                                                labels,
                                                isActive,
                                            )
                                        },
                                    )
                                },
                            )
                        },
                        metadata,
                    )
                }
            }

            is ApiResult.Failure -> {
                // Callers of invoke must catch this RuntimeException to handle a failed request.
                throw RuntimeException()
            }
        }
    }
}
