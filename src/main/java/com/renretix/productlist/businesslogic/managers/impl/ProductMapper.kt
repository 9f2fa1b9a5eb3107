/*
 * Maps product-list domain items into UI models for the list view. The single-item asUiModel sends
 * SectionItem to SectionUiModel.factory and treats every other item as a ProductItem. Those items
 * become a ProductListItemUiModel built from product, shop, discounted price, image resource and
 * currency. The list overload maps items in order through the single-item version and sets
 * singleResult on each model from the list size.
 */
package com.renretix.productlist.businesslogic.managers.impl

import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.SectionItem
import com.renretix.productlist.businesslogic.managers.ProductMapperManager
import com.renretix.productlist.extensions.getPriceWithDiscount
import com.renretix.productlist.extensions.asTagsUiModel
import com.renretix.productlist.view.uimodels.BaseItemUiModel
import com.renretix.productlist.view.uimodels.DeliveryTimeUiModel
import com.renretix.productlist.view.uimodels.ProductListItemUiModel
import com.renretix.productlist.view.uimodels.SectionUiModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider

class ProductMapper(
    private val imageUrlProvider: ImageUrlProvider,
    private val imageHelper: ImageHelper,
    private val locationDataRepository: LocationDataRepository,
) : ProductMapperManager {

    companion object {
        /**
         * Compared with the list size: singleResult is true only when the list holds exactly this
         * many items, e.g. 2 items give true, 1 or 3 give false.
         */
        private const val SINGLE_ITEM_VALUE = 2
    }

    private fun asProductUiModel(domainModel: ProductListItem): ProductListItemUiModel<ProductListItem> {
        // Precondition: the item must be a ProductItem; any other non-section type throws
        // ClassCastException at this cast.
        val product = domainModel as ProductItem
        val shop = product.shop
        val item = product.product
        val discount = shop.discount
        // The discounted price comes from an extension on the item, while price below keeps the
        // product's undiscounted price.
        val finalWithDiscount = product.getPriceWithDiscount()
        val finalImageUrl = imageUrlProvider.getDHCustomPhotos(item.image)
        val imageResource = imageHelper.getImageResourceWithDefaultPlaceHolder(
            finalImageUrl, shop.businessTypeId,
        )
        // mostRequested is derived from rating alone: any rating above zero sets it, zero or below
        // does not.
        val hasRating = item.rating > 0
        // A blank item currency, including one of only whitespace, falls back to the repository
        // currency.
        val currency = product.currency.ifBlank {
            locationDataRepository.getCurrency()
        }

        return ProductListItemUiModel<ProductListItem>(
            id = item.id,
            shopId = shop.id,
            name = item.name,
            businessType = shop.businessTypeId,
            imageResource = imageResource,
            price = item.price,
            currency = currency,
            priceWithDiscount = finalWithDiscount,
            mostRequested = hasRating,
            discount = discount,
            applyDiscount = item.applyDiscount,
            shopName = shop.name,
            deliveryTime = DeliveryTimeUiModel(
                min = shop.deliveryTimeMinMinutes,
                max = shop.deliveryTimeMaxMinutes,
            ),
            data = product,
        ).apply {
            typeOfCard = domainModel.typeOfCard
            // Span is read from the same card type assigned above, so the two always agree for
            // product models.
            span = domainModel.typeOfCard.span
            tags = product.tags.asTagsUiModel()
            supportFirstVersion = domainModel.supportFirstVersion
        }
    }

    override fun asUiModel(domainModel: ProductListItem): BaseItemUiModel {
        // Sections skip the product mapping and are built only from card type, count and the
        // version flag.
        return if (domainModel is SectionItem) {
            return SectionUiModel.factory(
                domainModel.typeOfCard,
                domainModel.count,
                domainModel.supportFirstVersion,
            )
        } else {
            asProductUiModel(domainModel)
        }
    }

    override fun asUiModel(products: List<ProductListItem>): List<BaseItemUiModel> {
        val shouldCenterItems = products.size == SINGLE_ITEM_VALUE

        return products.map { product ->
            asUiModel(product)
                .apply {
                    // Overwrites any singleResult value set during mapping, for sections and
                    // products alike.
                    singleResult = shouldCenterItems
                }
        }
    }
}
