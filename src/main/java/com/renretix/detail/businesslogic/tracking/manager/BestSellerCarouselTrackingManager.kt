/*
 * Sends a custom-section-shown tracking event for a best-sellers carousel. The public method packs
 * the shop data and the joined product ids into a model through its builder. The private overload
 * then copies each model field into an event property and sends the event. The section title is
 * always the fixed best_sellers value.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.entities.tracking.BestSellerCarouselTrackingModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.tracking.TrackingManager

public class BestSellerCarouselTrackingManager() {

    /**
     * Joins product ids with commas and no spaces, so ids 12 and 7 give "12,7"; a null list and an
     * empty list both give the empty string.
     */
    private fun getItemsIds(items: List<MenuProduct>?): String {
        if (items == null) return String.empty()

        return items.map { it.id }.joinToString(separator = ",")
    }

    /**
     * The currentCode argument is stored as the event's currency code.
     */
    public fun trackCustomSectionShown(shopId: String, businessType: String, currentCode: String, shopName: String, items: List<MenuProduct>) {
        val data = BestSellerCarouselTrackingModel.Builder()
            .withShopId(shopId)
            .withBusinessType(businessType)
            .withCurrencyCode(currentCode)
            .withShopName(shopName)
            .withSectionProducts(getItemsIds(items))
            .withSectionTitle(BEST_SELLERS_VALUE)
            .build()

        trackCustomSectionShown(data)
    }

    private fun trackCustomSectionShown(data: BestSellerCarouselTrackingModel) {
        TrackingManager.createEvent(TrackingEventNames.CUSTOM_SECTION_SHOWN.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            .addProperty(TrackingEventParams.SHOP_NAME.param, data.shopName)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
            .addProperty(TrackingEventParams.CURRENCY_CODE.param, data.currencyCode)
            .addProperty(TrackingEventParams.SECTION_TITLE.param, data.sectionTitle)
            .addProperty(TrackingEventParams.SECTION_PRODUCTS.param, data.sectionProducts)
            .send()
    }

    public companion object {
        private const val BEST_SELLERS_VALUE = "best_sellers"
    }
}
