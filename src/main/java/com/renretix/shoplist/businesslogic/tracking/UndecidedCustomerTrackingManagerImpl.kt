/*
 * Maps shop-click and shop-list-loaded events to TrackingManager events. Each method creates a
 * named event, adds one property per event field and sends it. Before a click is tracked, its
 * cuisine list is cut to at most three entries. List fields are joined into comma-separated
 * strings. The class keeps no state, so the calls can come in any order.
 */
package com.renretix.shoplist.businesslogic.tracking

import androidx.annotation.VisibleForTesting
import com.renretix.models.extensions.orNoSet
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerPartnerClickEvent
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerShopListLoadedEvent
import com.renretix.tracking.TrackingManager

internal class UndecidedCustomerTrackingManagerImpl: UndecidedCustomerTrackingManager {

    override fun trackPartnerClicked(event: UndecidedCustomerPartnerClickEvent) {
        // Truncated once up front so that the joined shopMainCuisine property below carries at
        // most MAX_CATEGORIES names.
        val categories = getSublistOfCuisinesByMax(event)
        TrackingManager.createEvent("shop.clicked").apply {
            addProperty("shopId", event.shopId)
            // A null orderPickUp falls back to the literal "(not set)" instead of going through
            // orNoSet().
            addProperty("orderPickUp", event.orderPickUp ?: "(not set)")
            addProperty("shopFilterQuantitySelected", event.shopFilterQuantitySelected)
            addProperty("shopFilteringSelected", event.shopFilteringSelected.orNoSet())
            addProperty("shopSortingSelected", event.shopSortingSelected.orNoSet())
            addProperty("currencyCode", event.currencyCode.orNoSet())
            addProperty("shopRatingQuantity", event.shopRatingQuantity)
            addProperty("shopRatingQuality", event.shopRatingQuality)
            addProperty("shopSponsoring", event.shopSponsoring)
            addProperty("shopName", event.shopName)
            // The list is joined with commas, e.g. [open, new] becomes "open,new". Only the joined
            // string passes through orNoSet().
            addProperty("shopStatus", event.shopStatus.joinToString(",").orNoSet())
            addProperty("shopMinimumOrderValue", event.shopMinimumOrderValue)
            addProperty("shopDeliveryFee", event.shopDeliveryFee)
            addProperty("shopDeliveryTime", event.shopDeliveryTime.orNoSet())
            addProperty("position", event.position)
            addProperty("shopListBusinessType", event.shopListBusinessType.orNoSet())
            // Uses the truncated categories, not event.shopMainCuisine, so at most three cuisines
            // are sent.
            addProperty("shopMainCuisine", categories.joinToString(",").orNoSet())
            addProperty("shopDistance", event.shopDistance)
            addProperty("shopChannels", event.shopChannels.joinToString(",").orNoSet())
            addProperty("shopPaymentMethods", event.shopPaymentMethods.orNoSet())
            addProperty("shopIsFavorite", event.shopIsFavorite)
            addProperty("shopDeliversToLocation", event.shopDeliversToLocation)
            addProperty("searched", event.searched.orNoSet())
            addProperty("layout", event.layout.orNoSet())
            addProperty("clickLocation", event.clickLocation.orNoSet())
            addProperty("shopClickOrigin", event.shopClickOrigin.orNoSet())
            addProperty("discount", event.discount)
            addProperty("channel", event.channel.orNoSet())
            send()
        }
    }

    /**
     * Unlike the click event, every property here passes through orNoSet().
     */
    override fun trackShopListLoaded(event: UndecidedCustomerShopListLoadedEvent) {
        TrackingManager.createEvent("shop_list.loaded").apply {
            addProperty("shopFilterQuantitySelected", event.shopFilterQuantitySelected.orNoSet())
            addProperty("shopFilteringSelected", event.shopFilteringSelected.orNoSet())
            addProperty("shopSortingSelected", event.shopSortingSelected.orNoSet())
            addProperty("shopQuantityTotal", event.shopQuantityTotal.orNoSet())
            addProperty("shopQuantityShown", event.shopQuantityShown.orNoSet())
            // The same businessType value is attached under both shopListBusinessType and
            // businessType.
            addProperty("shopListBusinessType", event.businessType.orNoSet())
            addProperty("businessType", event.businessType.orNoSet())
            // Shop ids go out as one comma-joined string under content_ids.
            addProperty("content_ids", event.shopIds.joinToString(",").orNoSet())
            addProperty("searched", event.searched.orNoSet())
            addProperty("channel", event.channel.orNoSet())
            addProperty("action", event.action.orNoSet())
            send()
        }
    }

    /**
     * Returns the first MAX_CATEGORIES cuisines when there are more, and otherwise the list
     * unchanged. For example, five cuisines give the first three, and two give both. subList
     * returns a view backed by the event's list, not a copy.
     */
    @VisibleForTesting
    fun getSublistOfCuisinesByMax(event: UndecidedCustomerPartnerClickEvent): List<String> {
        val mainCuisine = event.shopMainCuisine
        return if (mainCuisine.size > MAX_CATEGORIES) {
            mainCuisine.subList(0, MAX_CATEGORIES)
        } else {
            mainCuisine
        }
    }

    companion object {
        /**
         * Cap on the number of cuisines sent with a shop click.
         */
        private const val MAX_CATEGORIES = 3
    }
}
