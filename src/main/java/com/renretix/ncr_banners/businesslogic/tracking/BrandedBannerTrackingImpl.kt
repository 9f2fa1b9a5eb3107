package com.renretix.ncr_banners.businesslogic.tracking

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.entities.TagCampaignTrackingData
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

/**
 * The branded banners' analytics events, sent through the app's [TrackingManager] with the event and parameter
 * names of TrackingConstant.
 */
internal class BrandedBannerTrackingImpl : BrandedBannerTracking {

    override fun sendBannerClick(shopId: Long, clickPosition: Int, origin: String, brandedBanner: BrandedBanner) {
        bannerEvent(EVENT_BANNER_CLICKED, shopId, clickPosition, origin, brandedBanner)
            .addProperties(PARAM_CLICK_LOCATION to DEFAULT_CLICK_LOCATION)
            .send()
    }

    override fun sendBannerLoaded(shopId: Long, position: Int, origin: String, brandedBanner: BrandedBanner) {
        bannerEvent(EVENT_BANNER_LOADED, shopId, position, origin, brandedBanner).send()
    }

    override fun sendBeforePriceProductsLoaded(data: TagCampaignTrackingData) {
        tagsEvent(EVENT_BEFORE_PRICE_PRODUCTS_LOADED, data)
    }

    override fun sendTaggedProductsLoaded(data: TagCampaignTrackingData) {
        tagsEvent(TAGGED_PRODUCTS_LOADED, data)
    }

    override fun sendBrandedBannerDetailsLoaded(shopId: Long, origin: String, brandedBanner: BrandedBanner) {
        TrackingManager.createEvent(EVENT_BRANDED_BANNER_DETAILS_LOADED)
            .addProperties(
                PARAM_SHOP_ID to shopId.toString(),
                PARAM_BANNER_ID to brandedBanner.bannerId,
                PARAM_BANNER_NAME to brandedBanner.name.orEmpty(),
                PARAM_CAMPAIGN_ID to brandedBanner.campaignId,
                PARAM_ORIGIN to origin,
            )
            .send()
    }

    override fun sendBrandedBannersLoaded(
        brandedBanners: List<BrandedBanner>?,
        currencyCode: String?,
        shop: Shop?,
        businessType: String?,
        origin: String,
    ) {
        TrackingManager.createEvent(EVENT_BRANDED_BANNERS_LOADED)
            .addProperties(
                PARAM_BRANDED_BANNER_INFO to brandedBanners.orEmpty().joinToString(SEPARATOR) { "${it.bannerId}:${it.campaignId}" },
                PARAM_CURRENCY_CODE to currencyCode.orEmpty(),
                PARAM_SHOP_ID to shop?.id?.toString().orEmpty(),
                PARAM_SHOP_NAME to shop?.name.orEmpty(),
                PARAM_BUSINESS_TYPE to businessType.orEmpty(),
                PARAM_ORIGIN to origin,
            )
            .send()
    }

    override fun sendCartClicked(shopId: Long, type: ProductClickedSection) {
        TrackingManager.createEvent(EVENT_CART_CLICKED)
            .addProperties(PARAM_SHOP_ID to shopId.toString(), PARAM_MENU_SECTION to type.value)
            .send()
    }

    override fun sendProductClicked(shopId: Long, menuProduct: MenuProduct?, position: Int, origin: String) {
        TrackingManager.createEvent(EVENT_PRODUCT_CLICKED)
            .addProperties(
                PARAM_SHOP_ID to shopId.toString(),
                PARAM_PRODUCT_SKU to menuProduct?.id?.toString().orEmpty(),
                PARAM_PRODUCT_NAME to menuProduct?.name.orEmpty(),
                PARAM_PRODUCT_UNIT_PRICE to menuProduct?.price?.toString().orEmpty(),
                PARAM_PRODUCT_HAS_PHOTO to (!menuProduct?.image.isNullOrEmpty()).toString(),
                PARAM_HAS_DESCRIPTION to (!menuProduct?.description.isNullOrEmpty()).toString(),
                PARAM_PRODUCT_INDEX to position.toString(),
                PARAM_MENU_SECTION to DEFAULT_MENU_SECTION,
                PARAM_SEARCH_IS_SUGGESTED to DEFAULT_SEARCH_IS_SUGGESTED,
                PARAM_SEARCH_IS_ORGANIC to DEFAULT_SEARCH_IS_ORGANIC,
                PARAM_SCREEN_NAME to DEFAULT_SCREEN_NAME,
                PARAM_SCREEN_TYPE to DEFAULT_SCREEN_TYPE,
                PARAM_ORIGIN to origin,
            )
            .send()
    }

    override fun sendProductSearchClicked(shopId: Long, brandedBanner: BrandedBanner) {
        searchEvent(EVENT_PRODUCT_SEARCH_CLICKED, shopId, brandedBanner).send()
    }

    override fun sendProductSearchFailed(shopId: Long, brandedBanner: BrandedBanner, productSearched: String) {
        searchEvent(EVENT_PRODUCT_SEARCH_FAILED, shopId, brandedBanner)
            .addProperties(PARAM_PRODUCT_SEARCHED to productSearched)
            .send()
    }

    override fun sendProductSearchSucceeded(shopId: Long, brandedBanner: BrandedBanner, productSearched: String, itemsQuantity: Int) {
        searchEvent(EVENT_PRODUCT_SEARCH_SUCCEEDED, shopId, brandedBanner)
            .addProperties(PARAM_PRODUCT_SEARCHED to productSearched, PARAM_SHOP_ITEM_QUANTITY to itemsQuantity.toString())
            .send()
    }

    override fun sendToastShown(toastType: String, screenName: String, screenType: String) {
        TrackingManager.createEvent(EVENT_TOAST_SHOWN)
            .addProperties(PARAM_TOAST_TYPE to toastType, PARAM_SCREEN_NAME to screenName, PARAM_SCREEN_TYPE to screenType)
            .send()
    }

    private fun bannerEvent(name: String, shopId: Long, position: Int, origin: String, banner: BrandedBanner): Event =
        TrackingManager.createEvent(name).addProperties(
            PARAM_SHOP_ID to shopId.toString(),
            PARAM_BANNER_ID to banner.bannerId,
            PARAM_BANNER_NAME to banner.name.orEmpty(),
            PARAM_CAMPAIGN_ID to banner.campaignId,
            PARAM_BANNER_POSITION to position.toString(),
            PARAM_BANNER_ORIGIN to origin,
            PARAM_BANNER_TYPE to DEFAULT_BANNER_TYPE,
            PARAM_BANNER_LAYOUT to DEFAULT_BANNER_LAYOUT,
        )

    private fun searchEvent(name: String, shopId: Long, banner: BrandedBanner): Event =
        TrackingManager.createEvent(name).addProperties(
            PARAM_SHOP_ID to shopId.toString(),
            PARAM_BANNER_ID to banner.bannerId,
            PARAM_SCREEN_NAME to DEFAULT_SCREEN_NAME,
            PARAM_SCREEN_TYPE to DEFAULT_SCREEN_TYPE,
        )

    /** The tagged products of a shop's menu: each tag's campaign with its product ids (tag:campaign:id,id...). */
    private fun tagsEvent(name: String, data: TagCampaignTrackingData) {
        TrackingManager.createEvent(name)
            .addProperties(
                PARAM_SHOP_ID to data.shopId,
                PARAM_SHOP_NAME to data.shopName,
                PARAM_ORIGIN to data.origin,
                PARAM_LISTED_INFO to data.tags.joinToString(SEPARATOR) { "${it.tagName}:${it.tagId}:${it.productsIds.joinToString(",")}" },
            )
            .send()
    }

    private companion object {
        const val EVENT_CART_CLICKED = "cart_clicked"
    }
}
