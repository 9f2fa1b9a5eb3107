package com.renretix.ncr_banners.businesslogic.tracking

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.entities.TagCampaignTrackingData

/**
 * This tracker takes care of sending all BrandedBanner analytics events.
 */
interface BrandedBannerTracking {

    /**
     * Sends a BrandedBanner Click event.
     */
    fun sendBannerClick(shopId: Long, clickPosition: Int, origin: String, brandedBanner: BrandedBanner)

    /**
     * Sends a BrandedBanner Loaded event.
     */
    fun sendBannerLoaded(shopId: Long, position: Int, origin: String, brandedBanner: BrandedBanner)

    /**
     * Sends a BeforePrice Products loaded event.
     */
    fun sendBeforePriceProductsLoaded(data: TagCampaignTrackingData)

    /**
     * Sends a BrandedBanner details loaded event.
     */
    fun sendBrandedBannerDetailsLoaded(shopId: Long, origin: String, brandedBanner: BrandedBanner)

    /**
     * Sends a BrandedBanners Loaded event.
     */
    fun sendBrandedBannersLoaded(brandedBanners: List<BrandedBanner>?, currencyCode: String?, shop: Shop? = null, businessType: String? = null, origin: String)

    /**
     * Sends a CartClicked event.
     */
    fun sendCartClicked(shopId: Long, type: ProductClickedSection)

    /**
     * Sends a ProductClicked event.
     */
    fun sendProductClicked(shopId: Long, menuProduct: MenuProduct?, position: Int, origin: String)

    /**
     * Sends the product search clicked event.
     */
    fun sendProductSearchClicked(shopId: Long, brandedBanner: BrandedBanner)

    /**
     * Sends the product search failed event.
     */
    fun sendProductSearchFailed(shopId: Long, brandedBanner: BrandedBanner, productSearched: String)

    /**
     * Sends the product search succeeded event.
     */
    fun sendProductSearchSucceeded(
        shopId: Long,
        brandedBanner: BrandedBanner,
        productSearched: String,
        itemsQuantity: Int
    )

    /**
     * Sends a Tagged Products loaded event.
     */
    fun sendTaggedProductsLoaded(data: TagCampaignTrackingData)

    /**
     * Sends a Toast shown event.
     */
    fun sendToastShown(toastType: String, screenName: String, screenType: String)
}
