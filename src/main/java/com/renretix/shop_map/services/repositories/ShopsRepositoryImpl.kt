/*
 * Loads one page of shops near the stored user location and turns them into domain Shop objects.
 * getShops reads currency, coordinates, area, country and the payment-methods indicator from the
 * two injected repositories. It combines them with the caller's filters into ShopRequestParameters
 * and sends them to ShopDataSource as a map. Each returned shop that has coordinates becomes a
 * Shop: its opening state comes from Shop's static helpers, and its next opening time is cut to
 * "HH:mm" by getNextHour. The data source's offset and total go unchanged into the ShopsPage.
 */
package com.renretix.shop_map.services.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.shop.dto.Point
import com.renretix.shop_map.businesslogic.entities.PaymentMethod
import com.renretix.shop_map.businesslogic.entities.Shop
import com.renretix.shop_map.businesslogic.entities.ShopDiscount
import com.renretix.shop_map.businesslogic.entities.ShopsPage
import com.renretix.shop_map.services.datasource.ShopDataSource
import com.renretix.shop_map.services.datasource.request.ShopRequestParameters

import javax.inject.Inject

/**
 * Built through the javax.inject constructor; the class is internal, so other modules reach it
 * only through ShopsRepository.
 */
internal class ShopsRepositoryImpl @Inject constructor(
    private val dataSource: ShopDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository
) : ShopsRepository {

    // Takes the time part after "T" and keeps its hours and minutes as "HH:mm"
    private fun getNextHour(nextHour: String): String {
        // If the input has no "T", getOrNull(1) gives null and the result falls back to the empty
        // string. For example, "…T09:30:00" splits into ["09", "30", "00"] and gives "09:30"; the
        // seconds are dropped.
        return nextHour.split("T").getOrNull(1)?.split(Regex(":"))?.dropLastWhile { it.isEmpty() }
            ?.let{ times ->
                "${times[0]}:${times[1]}"
            } ?: String.empty()
    }

    /**
     * Sent as deliveryTypes only when the caller asks for pick-up.
     */
    private val pickUpAndAll = "PICK_UP,ALL"
    /**
     * Sort key sent on every request, so pages come ordered by walking distance.
     */
    private val walkingDistanceSort = "walking_distance"
    /**
     * Separator inside the shop's coordinates string, which is read as "lat,lng".
     */
    private val coordinatesDivider = ","

    /**
     * Makes exactly one data source call per invocation. The caller advances paging by passing the
     * next offset, with pageSize as the max size.
     */
    override suspend fun getShops(
        businessType: String,
        isPickUp: Boolean,
        withDiscount: Boolean,
        offset: Int,
        pageSize: Int
    ): ShopsPage {
        // isPickUp is sent twice: as its own flag, and as this deliveryTypes value, which is empty
        // when pick-up is off.
        val pickUp = if (isPickUp) pickUpAndAll else String.empty()
        val currency = locationDataRepository.getCurrency()
        val longitude = locationDataRepository.getLongitude()
        val latitude = locationDataRepository.getLatitude()
        val areaId = locationDataRepository.getAreaId()
        val countryId = locationDataRepository.getCountryId()
        // Passed through as paymentMethods in the request map.
        val paymentMethodsIndicator = paymentMethodsRepository.getIncludePaymentMethods()

        // withFilter is always true here; the location and payment flag are read fresh on each call,
        // not cached.
        val requestParameters = ShopRequestParameters(
            point = Point(
                lat = latitude,
                lng = longitude
            ),
            businessType = businessType,
            isPickUp = isPickUp,
            offset = offset,
            area = areaId,
            country = countryId,
            paymentMethods = paymentMethodsIndicator,
            deliveryTypes = pickUp,
            max = pageSize,
            withFilter = true,
            withDiscount = withDiscount,
            sortBy = walkingDistanceSort,
        )

        // Shops whose coordinates are null or empty are dropped before mapping. A page can
        // therefore hold fewer shops than pageSize, while offset and total still report the data
        // source's numbers.
        return dataSource.getShops(requestParameters.toMap()).let { result ->
            ShopsPage(result.shops.filterNot { it.coordinates.isNullOrEmpty() }.map { shopDTO ->
                val coordinates = (shopDTO.coordinates ?: "").split(coordinatesDivider)
                // Index 0 is latitude and index 1 is longitude; for example, "-34.9,-56.1" gives
                // lat -34.9 and lng -56.1.
                val lat = coordinates[0].toDouble()
                val lng = coordinates[1].toDouble()
                // All four status flags are derived from the same opened value; only the
                // closed-for-demand check also uses closedReason, after toNotNullable.
                val isOpen = Shop.isOpen(shopDTO.opened)
                val willOpenLater = Shop.willOpenLater(shopDTO.opened)
                val isClosed = Shop.isClosed(shopDTO.opened)
                val isClosedForDemand = Shop.isClosedForDemand(
                    shopDTO.opened,
                    shopDTO.closedReason.toNotNullable()
                )
                // Becomes the Shop's openHour, as "HH:mm" or the empty string.
                val nextHour = getNextHour(shopDTO.nextHour)
                // imageType is the empty string when infoCard is null or has no type.
                val infoCardType = shopDTO.infoCard?.type ?: ""
                // Each discount maps field for field, and a null discount list becomes an empty
                // list.
                val shopDiscounts = shopDTO.discounts?.map { discount ->
                    ShopDiscount(
                        type = discount.type,
                        calculationType = discount.calculationType,
                        amount = discount.amount,
                        initiativeProject = discount.initiativeProject
                    )
                }.orEmpty()

                // The id goes through toNotNullable before toInt, and a null name becomes the
                // empty string; a null list gives no payment methods.
                val paymentMethodsList = shopDTO.paymentMethodsList?.map { paymentMethod ->
                    PaymentMethod(
                        id = paymentMethod.id.toNotNullable().toInt(),
                        name = paymentMethod.name ?: "",
                        isOnline = paymentMethod.isOnline
                    )
                }.orEmpty()

                // Delivery by a partner or by the app is always false for shops from this list; every shop
                // on the page uses the currency read once above.
                Shop(
                    shopId = shopDTO.id,
                    name = shopDTO.name,
                    rating = shopDTO.generalScore,
                    isNew = shopDTO.isNew,
                    logo = shopDTO.logo,
                    discount = shopDTO.discount,
                    currency = currency,
                    shippingAmount = shopDTO.shippingAmount,
                    deliveryTime = shopDTO.deliveryTime,
                    isShippingVariable = shopDTO.isShippingVariable,
                    walkingTime = shopDTO.walkingTime,
                    walkingDistance = shopDTO.walkingDistance,
                    deliveryByPartner = false,
                    deliveryByPeya = false,
                    latitude = lat,
                    longitude = lng,
                    isOpen = isOpen,
                    willOpenLater = willOpenLater,
                    isClosed = isClosed,
                    isClosedForDemand = isClosedForDemand,
                    openHour = nextHour,
                    businessType = shopDTO.businessType,
                    isGoldVip = shopDTO.isGoldVip,
                    validReviewsCount = shopDTO.validReviewsCount,
                    minDeliveryAmount = shopDTO.minDeliveryAmount,
                    allCategories = shopDTO.allCategories,
                    imageType = infoCardType,
                    vendorSponsoring = shopDTO.vendorSponsoring,
                    isFavorite = shopDTO.favoriteByUser,
                    discounts = shopDiscounts,
                    paymentMethods = paymentMethodsList,
                    acceptsPreOrder = shopDTO.acceptsPreOrder
                )
            }, result.offset, result.total)
        }
    }
}
