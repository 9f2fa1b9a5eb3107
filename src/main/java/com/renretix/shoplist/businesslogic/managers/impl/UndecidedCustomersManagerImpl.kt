/*
 * Builds the info cards shown to undecided customers from a list of nearby restaurants.
 * getInfoCards reads session and location, fetches the restaurants from the repository, then reads
 * configuration and feature flags once and combines them with per-restaurant checks into an
 * InfoCardSettings for each entry. convertRestaurantToInfoCard turns each restaurant into an
 * InfoCard, using those settings, the shared channel list and its index.
 * checkIfIsDeliveryByPartner derives the partner-delivery tag from a flag variation and the
 * restaurant's logistics, so the flag cache is read again for every restaurant.
 */
package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.home.network.Channel
import com.renretix.models.session.interfaces.SessionDataRepository
import com.renretix.models.utils.ShopShippingCostUtil
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.businesslogic.entities.shoplist.InfoCard
import com.renretix.shoplist.businesslogic.entities.shoplist.Restaurant
import com.renretix.shoplist.businesslogic.entities.undecidedclients.InfoCardSettings
import com.renretix.shoplist.businesslogic.holder.ChannelsHolder
import com.renretix.shoplist.businesslogic.managers.UndecidedCustomersManager
import com.renretix.shoplist.businesslogic.repositories.UndecidedCustomerRepository
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.sortByOnline
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource

/**
 * Holds no state of its own; every call reads session, location, configuration and flag values
 * afresh through the injected collaborators.
 */
internal class UndecidedCustomersManagerImpl(
    private val configurationRepository: ConfigurationRepository,
    private val locationDataRepository: LocationDataRepository,
    private val shopListCacheDataSource: ShopListFwfCacheDataSource,
    private val shopListUtil: ShopShippingCostUtil,
    private val sessionDataRepository: SessionDataRepository,
    private val repository: UndecidedCustomerRepository,
    private val channelsHolder: ChannelsHolder
) : UndecidedCustomersManager {

    /**
     * Cards come back in the repository's order, and each card's position is its index in that
     * list.
     */
    override suspend fun getInfoCards(): List<InfoCard> {
        val isLogged = sessionDataRepository.isUserLogged()
        val userId = sessionDataRepository.getUserId()
        val longitude = locationDataRepository.longitude
        val latitude = locationDataRepository.latitude
        val countryCode = locationDataRepository.countryCode
        val countryCodeVal = countryCode.toNotNullable()
        val restaurants = repository.getRestaurants(userId.toNotNullable(), longitude, latitude, countryCodeVal)
        // An empty result returns before any currency, configuration or flag is read.
        if (restaurants.isEmpty()) {
            return listOf()
        }

        val currency = locationDataRepository.currency
        val ratingEnabled = configurationRepository.enabled("rating", true)
        val shouldHighlightFreeShipping =
            shopListCacheDataSource.isEnableFlag(ShopListFlags.HIGHLIGHT_FREE_SHIPPING.flagName)
        val isDeliveryByPeya =
            shopListCacheDataSource.isEnableFlag(ShopListFlags.OX_SHOP_LIST_DELIVERY_BY_PEYA.flagName)
        // A missing flag result counts as disabled here and for the reviews-count flag below,
        // instead of failing.
        val shouldShowCashPayment = shopListCacheDataSource
            .findResult(ShopListFlags.AND_SHOPLIST_SHOWCASHPAYMENT.flagName)
            ?.isEnabled ?: false
        val countryUY = locationDataRepository.selectedCountry?.isThis(URUGUAY_CODE).toNotNullable()
        val showReviewsCount = shopListCacheDataSource
            .findResult(ShopListFlags.AND_SHOPLIST_SHOWREVIEWSCOUNT.flagName)
            ?.isEnabled ?: false

        // The flags read above are shared by all cards, while business type, partner tag and
        // shipping cost are decided for each restaurant.
        return restaurants.mapIndexed { index, restaurant ->
            val isRestaurants = restaurant.businessType == VerticalType.RESTAURANT.name
            // Ratings are shown only when the rating configuration is on and the business type
            // equals the restaurant vertical's name. A grocery shop therefore gets false even with
            // ratings enabled.
            val ratingEnableToBusinessType = ratingEnabled && isRestaurants
            val isDeliveryByPartner = checkIfIsDeliveryByPartner(restaurant.withLogistics)
            val showShippingCost =
                shopListUtil.validateShowShippingCost(restaurant.variableShippingFee, restaurant.id)
            // Arguments are passed by position, so their order has to match the InfoCardSettings
            // constructor.
            val settings = InfoCardSettings(
                showReviewsCount,
                countryUY,
                shouldHighlightFreeShipping,
                isDeliveryByPeya,
                isDeliveryByPartner,
                shouldShowCashPayment,
                showShippingCost,
                ratingEnableToBusinessType
            )
            convertRestaurantToInfoCard(
                restaurant,
                isLogged.toNotNullable(),
                currency,
                index,
                channelsHolder.channels,
                settings
            )
        }
    }

    private fun convertRestaurantToInfoCard(
        restaurant: Restaurant,
        isLogged: Boolean,
        currency: String,
        position: Int,
        channels: List<Channel>,
        settings: InfoCardSettings
    ): InfoCard {
        // First express channel that this restaurant belongs to
        val expressChannel = channels.firstOrNull {
            // The first match follows the order of the passed channel list, not the restaurant's
            // own list, and the result is null when no express channel matches.
            it.isExpressChannel() && restaurant.channels.contains(it.id)
        }
        // The methods are copied into a new list, so the restaurant's own list is never
        // reordered; online methods come first, as the shop list's other cards order them.
        val paymentMethods = ArrayList<PaymentMethod>(restaurant.paymentMethods.sortByOnline())
        // Each of the restaurant's channel ids is converted with toInt into a new list, keeping
        // the restaurant's order.
        val restaurantChannels = ArrayList<Int>().apply {
            restaurant.channels.forEach { add(it.toInt()) }
        }
        // Like the settings, InfoCard is built by position. The literal empty strings, empty list,
        // false, 0.0 and null are fixed values for fields this path does not fill, and any change
        // to the constructor's parameter order must be mirrored here.
        return InfoCard(
            restaurant.isOpen,
            restaurant.willOpenLater,
            restaurant.isClosed,
            restaurant.isClosedByDemand,
            "",
            restaurant.name,
            restaurant.logo,
            "",
            "",
            emptyList<String>(),
            restaurant.validReviewsCount,
            restaurant.generalScore,
            false,
            restaurant.isNew,
            restaurant.favoriteByUser,
            isLogged,
            settings.showReviewsCount,
            paymentMethods,
            channels,
            restaurant.discount,
            restaurantChannels,
            restaurant.categories.map { it.name },
            currency,
            restaurant.shippingAmount.toDouble(),
            false,
            expressChannel,
            restaurant.deliveryTime,
            restaurant.deliveryTimeMinMinutes,
            restaurant.deliveryTimeMaxMinutes,
            false,
            position,
            restaurant.id,
            restaurant.withLogistics,
            restaurant.distance,
            0.0,
            restaurant.businessType,
            restaurant.minDeliveryAmount,
            false,
            null,
            false,
            settings.showAverageRating,
            settings.showShippingCost,
            settings.shouldHighlightFreeShipping,
            settings.isDeliveryByPeya,
            settings.isDeliveryByPartner,
            settings.shouldUseOnlinePayment,
            settings.shouldShowCashPayment
        )
    }

    /**
     * Resolves the delivery-by-partner tag from the delivery tag flag variation,
     * falling back to false for shops with logistics and null otherwise.
     */
    private fun checkIfIsDeliveryByPartner(isWithLogistics: Boolean): Boolean? {
        val deliveryByPartner =
            shopListCacheDataSource.findResult(ShopListFlags.OX_SHOP_LIST_TAG_DELIVERY.flagName)
        // With logistics the result is always false: the Control branch gives false, and every
        // other branch gives null, which the fallback turns into false. Without logistics the
        // result is true only under Variation1 and null otherwise.
        return when (deliveryByPartner?.variation) {
            VAR_DELIVERY_BY_PEYA -> {
                if (isWithLogistics) {
                    !isWithLogistics
                } else {
                    null
                }
            }
            VAR_DELIVERY_BY_PARTNER -> {
                if (!isWithLogistics) {
                    !isWithLogistics
                } else {
                    null
                }
            }
            else -> {
                null
            }
        } ?: if (isWithLogistics) {
            !isWithLogistics
        } else {
            null
        }
    }

    companion object {
        /**
         * These names are compared with the flag result's variation; any other value, or a missing
         * result, takes the else branch.
         */
        private const val VAR_DELIVERY_BY_PARTNER = "Variation1"
        private const val VAR_DELIVERY_BY_PEYA = "Control"
    }
}
