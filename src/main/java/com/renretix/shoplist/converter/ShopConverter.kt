/*
 * Turns a list of Shop objects into InfoCardUiModel cards for a shop list. convert first copies
 * channel ids from the channel list into mutable fields. For each shop it then builds a header, a
 * content part and a footer, plus optional distance, pickup and plus delivery-fee data. A shop can
 * be skipped when it carries a channel that is not organic-visible. Building the content mutates
 * the shop: it adds channel ids to shop.channels, may set isExpress and sorts the payment methods
 * in place. The id fields are shared state, so extractChannelsIds must fill them before any shop
 * is converted.
 */
package com.renretix.shoplist.converter

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.Session
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.shoplist.model.ShopListShop
import com.renretix.shoplist.utils.getPlusDeliveryFeeDiscount
import com.renretix.shoplist.utils.isFreeDelivery
import com.renretix.shoplist.view.uimodels.PlusTagDeliveryFeeUiModel
import com.renretix.shoplist.view.uimodels.infocard.ContentUiModel
import com.renretix.shoplist.view.uimodels.infocard.FooterUiModel
import com.renretix.shoplist.view.uimodels.infocard.HeaderUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import com.renretix.shoplist.view.uimodels.infocard.PickupInfo
import com.renretix.utils.ShopUtils

@Deprecated("")
class ShopConverter(
    val shopUtils: ShopUtils,
    session: Session,
) {
    /**
     * Each id stays 0 until extractChannelsIds finds a matching channel. Because the fields are
     * only overwritten, never reset, an id missing from a later convert call keeps the value from
     * an earlier call. addChannelsToRestaurant uses whatever value is stored.
     */
    private var onlineChannelId = 0
    private var favoritesChannelId = 0
    private var stampsChannelId = 0
    private var discountChannelId = 0
    private var expressChannelId = 0
    /**
     * Read once at construction, so this instance does not see later changes to the session's
     * stamps setting.
     */
    private val stampsEnabled: Boolean = session.stampsEnabled()

    /**
     * Adds derived channel ids to the shop's own list: online if any payment method is online,
     * favorites if favorited, stamps under the state rule below, and discount when discount > 0.
     * Every add is guarded by contains, so converting the same shop twice does not duplicate ids.
     */
    private fun addChannelsToRestaurant(shop: Shop) {
        // Replacing null with an empty list lets the contains and add calls below run without null
        // checks.
        if (shop.channels == null) {
            shop.channels = ArrayList()
        }
        for (paymentMethod in shop.paymentMethods) {
            if (paymentMethod.isOnline) {
                if (!shop.channels.contains(onlineChannelId)) {
                    shop.channels.add(onlineChannelId)
                }
            }
        }
        if (shop.isFavorite) {
            if (!shop.channels.contains(favoritesChannelId)) {
                shop.channels.add(favoritesChannelId)
            }
        }
        if (stampsEnabled) {
            if (shop.stamps != null && !shop.channels.contains(stampsChannelId)) {
                // An ABANDONED stamps card adds the channel only when its average is above 0; any
                // other state always adds it. For example, ABANDONED with average 0 adds nothing.
                if (shop.stamps.state == "ABANDONED") {
                    if (shop.stamps.state == "ABANDONED" && shop.stamps.average.toDouble() > 0) {
                        shop.channels.add(stampsChannelId)
                    }
                } else {
                    shop.channels.add(stampsChannelId)
                }
            }
        }

        // This flag is only ever set to true here, never cleared. It depends on the express id
        // already being in the shop's list, since this method never adds it.
        if (shop.channels.contains(expressChannelId)) {
            shop.isExpress = true
        }

        if (shop.discount > 0) {
            if (!shop.channels.contains(discountChannelId)) {
                // Inserting at index 0 puts the discount id ahead of every other id in the shop's
                // list.
                shop.channels.add(0, discountChannelId)
            }
        }
    }

    /**
     * When several channels pass the same check, the last one in list order wins. A null list
     * leaves every id unchanged.
     */
    private fun extractChannelsIds(channels: List<Channel>?) {
        if (channels != null) {
            for (channel in channels) {
                if (channel.isStampChannel()) {
                    stampsChannelId = channel.id
                }
                if (channel.isFavoriteChannel()) {
                    favoritesChannelId = channel.id
                }
                if (channel.isDiscountChannel()) {
                    discountChannelId = channel.id
                }
                if (channel.isOnlinePaymentChannel()) {
                    onlineChannelId = channel.id
                }
                if (channel.isExpressChannel()) {
                    expressChannelId = channel.id
                }
            }
        }
    }

    /**
     * Returns true if the shop already carries the id of any channel whose isOrganicVisible is
     * false; a shop with null channels never matches. convert calls this before the content step,
     * so ids that addChannelsToRestaurant adds for this shop in the same call are not yet
     * considered.
     */
    private fun removeFromOrganicList(shop: Shop, channels: List<Channel>?) = channels.orEmpty().any { channel ->
        channel.isOrganicVisible().not() && shop.channels?.contains(channel.id) == true
    }

    /**
     * Splitting nextHour on "T" turns a value shaped like dateTtime into a two-element array of
     * date and time.
     */
    private fun buildHeaderViewModel(shop: Shop, isLogged: Boolean, showReviewsCount: Boolean): HeaderUiModel = HeaderUiModel(
        shop.name,
        shopUtils.getLogoImageUrl(shop.logo),
        shop.infoCard,
        shop.nextHour.split("T")
            .toTypedArray(),
        shop.opened,
        shop.validReviewsCount,
        shop.generalScore.toNotNullable(),
        shop.id.toNotNullable(),
        shop.isGoldVip,
        shop.isNew,
        shop.isFavorite,
        isLogged,
        shop.businessType,
        showReviewsCount,
    )

    /**
     * addChannelsToRestaurant must run first so that the channel list in the content model
     * includes the derived ids.
     */
    private fun buildContentViewModel(shop: Shop, channels: List<Channel>): ContentUiModel {
        addChannelsToRestaurant(shop)
        val paymentList = shop.paymentMethods
        // The list is sorted in place (online methods first, as the shop list's sortByOnline
        // orders them), so the shop's own paymentMethods order changes too.
        paymentList.sortWith { f, s -> s.isOnline.compareTo(f.isOnline) }
        // sortingChannels returns the shop's id list unchanged, paired with the card-visible
        // channels in display order.
        val (channelList, location) = sortingChannels(shop.channels, channels)

        return ContentUiModel(
            paymentList,
            location,
            shop.discount,
            shop.stamps,
            channelList,
        )
    }

    /**
     * The percentage flag must be non-null, because `!!` throws otherwise. The express channel is
     * found by keyName "express" among the shop's ids, so it is null when the shop lacks that id.
     */
    private fun buildFooterViewModel(shop: Shop, channels: List<Channel>?, currencySymbol: String) = FooterUiModel(
        currencySymbol,
        shop.shippingAmount.toNotNullable(),
        shop.isRestaurantShippingAmountIsPerecentage!!,
        channels.orEmpty().find { channel ->
            channel.keyName == "express" && shop.channels.contains(channel.id)
        },
        shop.deliveryTime,
        shop.maxShippingAmount,
        shop.variableShippingFee,
    )

    /**
     * Named arguments are evaluated in the order written, so the header is built before the
     * content. The content step then mutates the shop's channels and payment order before the
     * footer reads them.
     */
    private fun convertShopToViewModel(
        shop: Shop,
        channels: List<Channel>,
        isLogged: Boolean,
        currencySymbol: String,
        analyticsDescription: String,
        cardPosition: Int,
        isParentName: Boolean,
        showDistance: Boolean,
        showWalkingDistance: Boolean,
        showReviewsCount: Boolean,
        plusDiscountsEnabled: Boolean,
    ) = InfoCardUiModel(
        isOpen = shop.isOpen,
        willOpenLater = shop.willOpenLater(),
        isClosed = shop.isClosed,
        isClosedForDemand = shop.isClosedForDemand,
        analyticsDescription = analyticsDescription,
        headerUiModel = buildHeaderViewModel(shop, isLogged, showReviewsCount),
        infoCardContentUiModel = buildContentViewModel(shop, channels),
        bottomInfoUiModel = buildFooterViewModel(shop, channels, currencySymbol),
        realPosition = cardPosition,
        variableShippingFee = shop.variableShippingFee,
        shopId = shop.id.toLong(),
        isWithLogistics = shop.isWithLogistics,
        isParentName = isParentName,
        distanceInKm = getDistanceInKmFrom(shop, showDistance),
        pickupInfo = getPickupInfo(shop, showWalkingDistance),
        plusTagDeliveryFee = if (plusDiscountsEnabled) {
            // When plusDiscountsEnabled is false, no tag is computed and the card gets null.
            getPlusDeliveryFeeTag(
                showPickUp = showWalkingDistance,
                shop = shop,
                currencySymbol = currencySymbol
            )
        } else {
            null
        }
    )

    /**
     * A distance is given only when the flag is on, the shop is a restaurant and it is a
     * ShopListShop; every other case gets null.
     */
    private fun getDistanceInKmFrom(shop: Shop, showDistance: Boolean): Double? {
        return if (showDistance && (shop.businessType == BusinessType.RESTAURANT) && (shop is ShopListShop)) {
            shop.distanceInKm
        } else {
            null
        }
    }

    private fun getPickupInfo(shop: Shop, showWalkingDistance: Boolean) =
        if (showWalkingDistance && (shop.businessType == BusinessType.RESTAURANT) && (shop is ShopListShop)) {
            PickupInfo(
                shop.walkingDistance,
                shop.walkingTime,
            )
        } else {
            null
        }

    /**
     * The tag is not-plus when pickup is shown, the shop is not a ShopListShop, or
     * originalShippingAmount is 0.0. Otherwise a null discount also gives not-plus, and a
     * free-delivery discount gives plus-free. Any other discount shows shippingAmount as price and
     * originalShippingAmount as oldPrice; for example, 1.5 and 3.0 give price 1.5 with oldPrice
     * 3.0.
     */
    private fun getPlusDeliveryFeeTag(showPickUp: Boolean, shop: Shop, currencySymbol: String): PlusTagDeliveryFeeUiModel {
        if (showPickUp || shop !is ShopListShop || shop.originalShippingAmount == 0.0)
            return PlusTagDeliveryFeeUiModel(isPlus = false)

        return shop.getPlusDeliveryFeeDiscount().let { plusDelivery ->
            when {
                plusDelivery == null -> PlusTagDeliveryFeeUiModel(isPlus = false)
                plusDelivery.isFreeDelivery() -> PlusTagDeliveryFeeUiModel(
                    isPlus = true,
                    isPlusFreeDelivery = true
                )
                else -> {
                    val oldDeliveryFee = shop.shippingAmount.toDouble()
                    val newDeliveryFee = shop.originalShippingAmount.toNotNullable()

                    PlusTagDeliveryFeeUiModel(
                        isPlus = true,
                        isPlusFreeDelivery = false,
                        currency = currencySymbol,
                        price = oldDeliveryFee,
                        oldPrice = newDeliveryFee,
                        )
                    }
                }
            }
    }

    @Suppress(
        "LongParameterList",
    )
    @JvmOverloads
    fun convert(
        targets: List<Shop>,
        isLoggedIn: Boolean,
        currencySymbol: String,
        origin: String,
        channels: List<Channel>,
        shouldRemoveOrganicList: Boolean = false,
        isChain: Boolean = false,
        shouldShowDistance: Boolean = false,
        shouldShowPickup: Boolean = false,
        reviewsCountEnabled: Boolean = false,
        showPlusTagDiscountDeliveryFee: Boolean = false,
    ): ArrayList<InfoCardUiModel> {
        // Channel ids have to be in place before the first shop is converted, because every card
        // reads them.
        extractChannelsIds(channels)
        val viewModelList = arrayListOf<InfoCardUiModel>()
        // The index is the shop's position in targets, not in the output. If the shop at index 1
        // is skipped, the next card still gets realPosition 2.
        targets.forEachIndexed { index, shop ->
            if (!shouldRemoveOrganicList || removeFromOrganicList(shop, channels).not()) {
                // The reviews count is shown only when it is enabled and the shop is not new.
                val shopUiModel = convertShopToViewModel(
                    shop,
                    channels,
                    isLoggedIn,
                    currencySymbol,
                    origin,
                    index,
                    isChain,
                    shouldShowDistance,
                    shouldShowPickup,
                    reviewsCountEnabled && shop.isNew.not(),
                    showPlusTagDiscountDeliveryFee,
                )
                viewModelList.add(shopUiModel)
            }
        }
        return viewModelList
    }

    /**
     * Channels that are not card-visible are dropped first. The rest are ranked: discount 1, other
     * channels the shop carries (excluding online payment and express) 2, online payment 3,
     * everything else 4. The sort is stable, so equal ranks keep their input order. For example,
     * [express carried by the shop, online, discount] becomes discount, online, express.
     */
    private fun sortingChannels(
        channelsIds: ArrayList<Int>,
        channels: List<Channel>,
    ): Pair<ArrayList<Int>, List<Channel>> {
        val channelsFiltered = channels.filter { channel -> channel.cardVisible }
        return channelsIds to channelsFiltered.sortedWith { a, b ->
            compareValues(
                when {
                    a.isDiscountChannel() -> POSITION_DISCOUNT_CHANNEL
                    channelsIds.contains(a.id) && !a.isOnlinePaymentChannel() && !a.isExpressChannel() -> POSITION_OTHER_CHANNEL
                    else -> when (a.isOnlinePaymentChannel()) {
                        true -> POSITION_ONLINE_PAYMENT_CHANNEL
                        else -> POSITION_DEFAULT
                    }
                },
                when {
                    b.isDiscountChannel() -> POSITION_DISCOUNT_CHANNEL
                    channelsIds.contains(b.id) && !b.isOnlinePaymentChannel() && !b.isExpressChannel() -> POSITION_OTHER_CHANNEL
                    else -> when (b.isOnlinePaymentChannel()) {
                        true -> POSITION_ONLINE_PAYMENT_CHANNEL
                        else -> POSITION_DEFAULT
                    }
                },
            )
        }
    }

    companion object {
        /**
         * A lower value sorts earlier in sortingChannels.
         */
        private const val POSITION_DISCOUNT_CHANNEL = 1
        private const val POSITION_OTHER_CHANNEL = 2
        private const val POSITION_ONLINE_PAYMENT_CHANNEL = 3
        private const val POSITION_DEFAULT = 4
        private const val LIMIT_OF_CATEGORIES = 3
    }
}
