/*
 * Implements the swimlane conversions by combining model extension functions with image URLs from
 * ImageUrlProvider and placeholders from ImageHelper. Each lane is first turned into its section
 * model. Its items are then mapped to UI items with their images resolved. Finally, tracking, any
 * extra data and the item list are attached to that same model, which is then returned. The
 * featured-product lanes that pass the filter are each converted through addFeatureProducts, so
 * the single-lane and the list path build the same kind of model.
 */
package com.renretix.home.helper

import com.renretix.baseui.models.ImageResource
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.image.NoPhotoType
import com.renretix.home.extension.asAffordableProducts
import com.renretix.home.extension.asAffordableSwimLane
import com.renretix.home.extension.asFeatureProductSectionUiModel
import com.renretix.home.extension.asItemSwimLaneShop
import com.renretix.home.extension.asUiModels
import com.renretix.home.extension.background
import com.renretix.home.extension.BackgroundImage
import com.renretix.home.extension.getFeaturedProductExpressChannel
import com.renretix.home.extension.isNewVerticals
import com.renretix.home.extension.isProduct
import com.renretix.home.model.SwimlaneExtraData
import com.renretix.home.extension.SwimlaneAdditionalData
import com.renretix.home.ui.component.affordable.AffordableProductSwimLaneUiModel
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.home.ui.component.featureproduct.FeatureProductSwimLaneUiModel
import com.renretix.home.ui.component.shop.model.ShopSwimLaneUiModel
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.models.extensions.empty

class SwimLaneDataManagerImpl(
    private val imageUrlProvider: ImageUrlProvider,
    private val imageHelper: ImageHelper
) : SwimLaneDataManager {

    /**
     * Turns a shop's background variant into a URL and then wraps it in an ImageResource for the
     * shop's business type. Any other variant still goes through the helper, but with an empty
     * URL.
     */
    private fun BackgroundImage.getBackgroundUrl(
        businessType: String
    ): ImageResource {
        return when (this) {
            is BackgroundImage.Profile -> imageUrlProvider.getProfileHeaders(fileName)
            is BackgroundImage.S3HeaderBackground -> imageUrlProvider.getS3HeaderBackground(fileName)
            is BackgroundImage.DHHeaderBackground -> imageUrlProvider.getDHHeaderBackground(fileName, extension)
            else -> String.empty()
        }.let { imageHelper.getImageResourceWitHeaderBackground(it, businessType) }
    }

    override fun addFeatureProducts(
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        featureProductNewLayout: Boolean
    ): FeatureProductSwimLaneUiModel {
        // The section model carries the settings that apply to the whole lane; the items are
        // attached further down.
        val featureProductUiModel = swimLane.asFeatureProductSectionUiModel(
            SwimlaneAdditionalData(
                vertical = vertical,
                featureProductNewLayout = featureProductNewLayout,
                currencySymbol = currencySymbol,
                countryCode = countryCode
            )
        )

        // If the items are not held as a MutableList, an empty list is used and the lane is
        // returned with no products. For each item, the callback picks the URL builder: products
        // get the country-specific featured-product URL, and other items get the custom-photo URL,
        // both requested 200 px wide.
        val products: List<BaseFeatureProductUiModel<FeaturedProduct>> =
            (swimLane.items as? MutableList<FeaturedProduct> ?: emptyList()).asUiModels(currencySymbol) { isProduct, url ->
                val image = if (isProduct) {
                    imageUrlProvider.getFeatureProduct(url, countryCode, IMAGE_WIDTH_PIXELS)
                } else {
                    imageUrlProvider.getCustomPhotosWithParams(url, IMAGE_WIDTH_PIXELS)
                }

                // The placeholder follows the business type of the vertical, which is null when no
                // vertical is given. The error image is always the TYPE_45 no-photo image.
                ImageResource(
                    url = image,
                    placeholder = imageHelper.getDefaultPlaceHolder(vertical?.businessType),
                    error = imageHelper.getNoPhoto(NoPhotoType.TYPE_45)
                )
            }

        // Tracking always records position 0 here, while asAffordableProductUiModel records the
        // position the caller passes in.
        featureProductUiModel
            .addTracking(TrackingSwimlane(swimLane, 0))
            .addData(products.toMutableList())

        return featureProductUiModel
    }

    override fun asAffordableProductUiModel(
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        channels: List<Channel>,
        position: Int,
        enableShowMore: Boolean
    ): AffordableProductSwimLaneUiModel {
        val resultAffordable = swimLane.asAffordableSwimLane().apply {
            // This can only switch viewAll off. true and false gives false, and enableShowMore
            // never turns on a lane whose own viewAll is false.
            viewAll = viewAll && enableShowMore
        }

        // Records each product with its shop; for example, product 5 in shop 9 becomes the pair 5
        // to 9.
        resultAffordable.addProductsIds(swimLane.productToProductLists.map {
            it.productId to it.shopId
        })

        // Affordable item images are requested 750 px wide and use the popular placeholder.
        val items = (swimLane.items as? MutableList<FeaturedProduct> ?: emptyList()).asAffordableProducts(currencySymbol) { url ->
            imageHelper.getImageResourceWitPopularPlaceHolder(
                url = imageUrlProvider.getCustomPhotosWithParams(url, AFFORDABLE_IMAGE_WIDTH),
                businessType = vertical?.businessType
            )
        }

        // The extra data gives the items the channel that getFeaturedProductExpressChannel picks
        // from channels, along with the country, currency and vertical.
        resultAffordable
            .addExtra(
                SwimlaneExtraData()
                    .addChannel(channels.getFeaturedProductExpressChannel())
                    .addCountryCode(countryCode)
                    .addCurrencySymbol(currencySymbol)
                    .addVertical(vertical)
            )
            .addTracking(TrackingSwimlane(swimLane, position))
            .addData(items.toMutableList())

        return resultAffordable
    }

    override fun asSwimLaneShopUiModel(
        title: String,
        shops: List<Shop>,
        limit: Int
    ): ShopSwimLaneUiModel {
        return ShopSwimLaneUiModel(
            title = title,
            shops = shops
                .take(limit)
                .map {
                    it.asItemSwimLaneShop(
                        it.background.getBackgroundUrl(
                            businessType = it.businessTypeId
                        ),
                        "${imageUrlProvider.getS3BaseUrlImage()}${it.logo}"
                    )
                }
        )
    }

    override fun getSwimLaneOfFeatureProduct(
        swimLanes: List<Swimlane>,
        vertical: Vertical?,
        featuredProductsWhitelabel: Boolean,
        featureProductNewLayout: Boolean,
        currencySymbol: String,
        countryCode: String
    ): List<FeatureProductSwimLaneUiModel> {
        // Only the isProduct check differs from lane to lane. The whitelabel flag and the vertical
        // check are the same for every lane, so if either one fails the result is an empty list.
        val filterSwimLaneFeatureProduct = swimLanes
            .filter {
                it.isProduct
                    && featuredProductsWhitelabel
                    && vertical.isNewVerticals
            }

        return filterSwimLaneFeatureProduct
            .map {
                addFeatureProducts(
                    swimLane = it,
                    countryCode = countryCode,
                    vertical = vertical,
                    currencySymbol = currencySymbol,
                    featureProductNewLayout = featureProductNewLayout
                )
            }
    }

    companion object {
        private const val IMAGE_WIDTH_PIXELS = 200
        private const val AFFORDABLE_IMAGE_WIDTH = 750
    }
}
