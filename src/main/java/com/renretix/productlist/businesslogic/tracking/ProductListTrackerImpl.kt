/*
 * Turns product-list tracking data into events from TrackingManager. Loaded and updated events
 * share createEvent, which copies the same nine list attributes. trackUpdated adds the action to
 * those before sending, which works because its data type is accepted where ProductListEventTrack
 * is expected. Choice-opened and click events start from TrackingManager.getEvent with a named
 * event. Every attribute goes through the private add extension.
 */
package com.renretix.productlist.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.productlist.businesslogic.tracking.attr.ProductListAttr
import com.renretix.productlist.businesslogic.tracking.attr.ProductListAttr.*
import com.renretix.productlist.businesslogic.tracking.attr.ProductListEvents.PRODUCT_CHOICE_OPENED
import com.renretix.productlist.businesslogic.tracking.attr.ProductListEvents.PRODUCT_CLICKED
import com.renretix.productlist.businesslogic.tracking.data.ProductListClicked
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListEventTrack
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListUpdatedEventTrack
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

class ProductListTrackerImpl : ProductListTracker {
    /**
     * Keys each property by the attribute's attrName, so that value, not the enum entry's Kotlin
     * name, is the reported key.
     */
    private fun Event.add(attr: ProductListAttr, value: Any?): Event =
        this.addProperty(attr.attrName, value)

    /**
     * Shared by loaded and updated events, so any attribute added here appears on both.
     */
    private fun createEvent(data: ProductListEventTrack): Event {
        return TrackingManager.createEvent(data.eventName())
            .add(PRODUCT_IDS, data.productIds())
            .add(PRODUCT_SORTING_SELECTED, data.productSortingSelected())
            .add(PRODUCT_QUANTITY_SHOWN, data.productQuantityShown())
            .add(PRODUCT_QUANTITY_TOTAL, data.productQuantityTotal())
            .add(PRODUCT_PRICE_RANGE, data.productPriceRange())
            .add(ORIGIN, data.origin())
            .add(CHANNEL, data.channel())
            .add(SWIM_LANE_TITLE, data.swimLaneTitle())
            .add(DEEP_LINK, data.deepLink())
    }

    override fun trackEvent(data: ProductListEventTrack) {
        createEvent(data)
            .send()
    }

    /**
     * Adds action after the shared attributes and before send, so the sent event carries all ten.
     */
    override fun trackUpdated(data: ProductListUpdatedEventTrack) {
        createEvent(data)
            .add(ACTION, data.action())
            .send()
    }

    override fun trackProductChoiceOpened(origin: String) {
        TrackingManager.getEvent(PRODUCT_CHOICE_OPENED.eventName)
            .add(EVENT_ORIGIN, origin.orNoSet())
    }

    /**
     * Copies the click record field by field; some values pass through orNoSet first, and the rest
     * are added as they are, nulls included, since add accepts Any?.
     */
    override fun trackProductClick(data: ProductListClicked) {
        TrackingManager
            .getEvent(PRODUCT_CLICKED.eventName)
            .add(SHOP_ID, data.shopId)
            .add(SHOP_OPEN, data.shopOpen)
            .add(SHOP_CLOSE_PRE_ORDER, data.shopClosePreOrder)
            .add(SHOP_NAME, data.shopName.orNoSet())
            .add(PRODUCT_SKU, data.productSku)
            .add(PRODUCT_NAME, data.productName.orNoSet())
            .add(PRODUCT_UNIT_SALE_PRICE, data.productUnitSalePrice)
            .add(PRODUCT_UNIT_PRICE, data.productUnitPrice)
            .add(PRODUCT_CATEGORY, data.productCategory.orNoSet())
            .add(PRODUCT_CATEGORY_INDEX, data.productCategoryIndex)
            .add(PRODUCT_IS_MOST_ORDERED, data.productIsMostOrdered)
            .add(PRODUCT_HAS_PHOTO, data.productHasPhoto.orNoSet())
            .add(CLICK_LOCATION, data.clickLocation.orNoSet())
            .add(UP_SELLING_ITEM, data.upSellingItem)
            .add(PRODUCT_TAX_RATE, data.productTaxRate)
            .add(MENU_SECTION, data.menuSection.orNoSet())
            .add(DISCOUNT, data.discount)
            .add(HAS_DESCRIPTION, data.hasDescription)
            .add(PRODUCT_INDEX, data.productIndex)
            .add(SECTION_HAS_PHOTO, data.sectionHasPhoto)
            .add(PRODUCT_LIMIT_QUANTITY, data.productLimitQuantity)
            .add(PRODUCT_SEARCHED, data.productSearched.orNoSet())
            .add(SEARCH_IS_SUGGESTED, data.searchIsSuggested)
            .add(SEARCH_IS_ORGANIC, data.searchIsOrganic)
            .add(ORIGIN, data.origin)
    }
}
