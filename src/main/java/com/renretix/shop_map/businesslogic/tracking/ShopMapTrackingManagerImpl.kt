/*
 * Turns shop map actions into tracking events. Each method builds one event with
 * TrackingManager.createEvent, chains addProperty calls and ends with send. Values come from the
 * arguments, from the Shop objects and from the injected LocationDataRepository, which is read
 * again on every call, so an event reflects the repository's state at that moment. Properties with
 * no source here get the literal "(not set)". The class keeps no state of its own, so its methods
 * can be called in any order.
 */
package com.renretix.shop_map.businesslogic.tracking

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shop_map.businesslogic.entities.Shop
import com.renretix.tracking.TrackingManager

import javax.inject.Inject

/**
 * The location repository, received by constructor injection, is the only dependency.
 */
class ShopMapTrackingManagerImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
) : ShopMapTrackingManager {

    /**
     * The event carries only the screen type, fixed to shop_map, so nothing from the caller goes
     * into it.
     */
    override fun trackOnBack() {
        TrackingManager.createEvent(EVENT_BACK_BUTTON)
            .addProperty(KEY_SCREEN_TYPE, SHOP_MAP_VALUE)
            .send()
    }

    override fun trackOnMapLoaded(
        screenName: String,
        businessType: String,
        origin: String,
        isPickUp: Boolean,
        zoom: Float,
        shops: List<Shop>,
    ) {
        val address = locationDataRepository.homeAddress.toString()
        val city: String = locationDataRepository.cityName.toNotNullable()
        val country = locationDataRepository.countryName

        // The event falls back to "(not set)" only when all three fields pass isNull; if any one
        // is present, all three are joined.
        val isNotSet: Boolean = address.isNull() && city.isNull() && country.isNull()

        // A pickup map is labelled pickup, and any other map gets "(not set)".
        val mapType = if (isPickUp) MAP_TYPE_PICKUP_VALUE else "(not set)"
        // The fields are joined with commas and no spaces, e.g. address A, city B and country C
        // give "A,B,C".
        val locationAddress = if (isNotSet) "(not set)" else "$address,$city,$country"

        // Area id and coordinates are read straight from the repository. Shop ids are joined with
        // commas in list order, e.g. shops 1 closed, 2 open and 3 neither give shopListClosed "1",
        // shopListOpen "2" and content_ids "1,2,3". An empty list sends empty strings.
        TrackingManager.createEvent(EVENT_MAP_LOADED)
            .addProperty(KEY_LOCATION_ADDRESS, locationAddress)
            .addProperty(KEY_SCREEN_NAME, screenName)
            .addProperty(KEY_BUSINESS_TYPE, businessType)
            .addProperty(KEY_ORIGIN, origin)
            .addProperty(KEY_LOCATION_AREA_ADDRESS, locationDataRepository.areaId)
            .addProperty(KEY_MAP_LATITUDE, locationDataRepository.latitude)
            .addProperty(KEY_MAP_LONGITUDE, locationDataRepository.longitude)
            .addProperty(KEY_MAP_TYPE, mapType)
            .addProperty(
                KEY_SHOP_LIST_CLOSED,
                shops.filter { it.isClosed }.map { it.shopId }.joinToString(",")
            )
            .addProperty(KEY_SHOP_LIST_OPEN, shops.filter { it.isOpen }.map { it.shopId }.joinToString(","))
            .addProperty(KEY_ZOOM, zoom)
            .addProperty(KEY_CONTENT_IDS, shops.map { it.shopId }.joinToString(","))
            .send()
    }

    /**
     * shopPosition and touchZone are sent unchanged as position and clickLocation.
     */
    override fun trackOnShopClicked(
        shop: Shop,
        shopPosition: Int,
        businessType: String,
        touchZone: String,
    ) {
        // The currency is read once per click and sent as currencyCode.
        val currency = locationDataRepository.getCurrency()

        // Most values come from the clicked Shop and its get...Value helpers, and the main cuisine
        // passes through orNoSet first. Some values are fixed whatever the arguments: orderPickup
        // is always true, sorting is nearest, layout is infocard, click origin is shop_map, and
        // searched and channel are "(not set)".
        TrackingManager.createEvent(EVENT_SHOP_CLICKED)
            .addProperty(KEY_SCREEN_TYPE, SHOP_MAP_VALUE)
            .addProperty(KEY_LOCATION_AREA, locationDataRepository.areaId)
            .addProperty(KEY_SHOP_ID, shop.shopId)
            .addProperty(KEY_ORDER_PICK_UP, true)
            .addProperty(KEY_SHOP_SORTING_SELECTED, NEAREST_VALUE)
            .addProperty(KEY_CURRENCY_CODE, currency)
            .addProperty(KEY_SHOP_RATING_QUALITY, shop.rating)
            .addProperty(KEY_SHOP_NAME, shop.name)
            .addProperty(KEY_SHOP_STATUS, shop.getStatusValue())
            .addProperty(KEY_SHOP_SPONSORING, shop.getShopSponsoringValue())
            .addProperty(KEY_SHOP_RATING_QUANTITY, shop.validReviewsCount)
            .addProperty(KEY_SHOP_MINIMUM_ORDER_VALUE, shop.minDeliveryAmount)
            .addProperty(KEY_SHOP_DELIVERY_FEE, shop.shippingAmount)
            .addProperty(KEY_SHOP_DELIVERY_TIME, shop.getDeliveryTimeValue())
            .addProperty(KEY_SHOP_POSITION, shopPosition)
            .addProperty(KEY_SHOP_LIST_BUSINESS_TYPE, businessType)
            .addProperty(KEY_SHOP_GOLD_VIP, shop.isGoldVip)
            .addProperty(KEY_SEARCHED, "(not set)")
            .addProperty(KEY_LAYOUT, INFO_CARD_VALUE)
            .addProperty(KEY_SHOP_CLICK_ORIGIN, SHOP_MAP_VALUE)
            .addProperty(KEY_SHOP_DISCOUNT, shop.discount)
            .addProperty(KEY_SHOP_MAIN_CUISINE, shop.getMainCuisinesValue().orNoSet())
            .addProperty(KEY_CHANNEL, "(not set)")
            .addProperty(KEY_SHOP_LIST_IMAGE_TYPE, shop.imageType)
            .addProperty(KEY_IMAGE_FILE_NAME, shop.logo)
            .addProperty(KEY_SHOP_DISTANCE, shop.walkingDistance)
            .addProperty(KEY_FAVORITE, shop.isFavorite)
            .addProperty(KEY_CLICK_LOCATION, touchZone)
            .addProperty(KEY_LOYALTY, shop.getLoyaltyValue())
            .addProperty(KEY_SHOP_PAYMENT_METHODS, shop.getPaymentMethodsValue())
            .send()
    }

    override fun trackOnShopListLoaded(shops: List<Shop>, isPickUp: Boolean, businessType: String) {
        // Only the name of the repository's last search type is sent.
        val searchType = locationDataRepository.lastSearchTpe.name

        // Total and shown quantity are both the full list size. The four status counts are
        // separate filters, so they need not add up to that size, e.g. 2 open shops, 1 opening
        // later with pre-order, 1 opening later without it and 1 closed give 2, 1, 1 and 1.
        // businessType goes under two keys, isPickUp under orderPickup and pickupShown, and Gold
        // VIP is sent as a comma-joined id list, not a count.
        TrackingManager.createEvent(EVENT_SHOP_LIST_LOADED)
            .addProperty(KEY_SEARCH_TYPE, searchType)
            .addProperty(KEY_LOCATION_AREA_ADDRESS, locationDataRepository.areaId)
            .addProperty(KEY_ORDER_PICK_UP, isPickUp)
            .addProperty(KEY_SHOP_FILTER_QUANTITY_SELECTED, "(not set)")
            .addProperty(KEY_SHOP_FILTERING_SELECTED, "(not set)")
            .addProperty(KEY_SHOP_SORTING_SELECTED, "(not set)")
            .addProperty(KEY_SHOP_QUANTITY_TOTAL, shops.size)
            .addProperty(KEY_SHOP_QUANTITY_SHOWN, shops.size)
            .addProperty(KEY_DEEPLINK, "(not set)")
            .addProperty(KEY_SHOP_OPEN_QUANTITY, shops.filter { it.isOpen }.size)
            .addProperty(KEY_SHOP_CLOSED_PRE_ORDER_QUANTITY, shops.filter { it.willOpenLater && it.acceptsPreOrder }.size)
            .addProperty(KEY_SHOP_CLOSED_NO_PRE_ORDER_QUANTITY, shops.filter { it.willOpenLater && !it.acceptsPreOrder }.size)
            .addProperty(KEY_SHOP_CLOSED_TODAY_QUANTITY, shops.filter { it.isClosed }.size)
            .addProperty(KEY_SHOP_LIST_BUSINESS_TYPE, businessType)
            .addProperty(KEY_BUSINESS_TYPE, businessType)
            .addProperty(KEY_CONTENT_IDS, shops.map { it.shopId }.joinToString(","))
            .addProperty(KEY_SHOP_GOLD_VIP, shops.filter { it.isGoldVip }.map { it.shopId }.joinToString(","))
            .addProperty(KEY_SEARCHED, "(not set)")
            .addProperty(KEY_ERROR_MESSAGE, "(not set)")
            .addProperty(KEY_CHANNEL_INDEX, "(not set)")
            .addProperty(KEY_CHANNEL, "(not set)")
            .addProperty(KEY_REPEATED_ORDER, "(not set)")
            .addProperty(KEY_ORDER_IN_PROGRESS, "(not set)")
            .addProperty(KEY_SHOP_LIST_BUSINESS_INDEX, "(not set)")
            .addProperty(KEY_ACTION, ENTER_SHOP_MAP_VALUE)
            .addProperty(KEY_PICK_UP_SHOWN, isPickUp)
            .addProperty(KEY_SHOP_REPEATED_FALL_BACK_IMAGE_QUANTITY, "(not set)")
            .send()
    }
}
