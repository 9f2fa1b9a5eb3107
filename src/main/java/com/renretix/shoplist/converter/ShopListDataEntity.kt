/*
 * Holds the inputs for a shop list screen as one mutable bag of lists, flags and counts that
 * callers fill and then read. Instances come from the injectable no-argument constructor, from one
 * of several deprecated partial constructors, or from Builder, which gathers values on a private
 * instance and hands back a fresh copy made by copyFrom. Every construction path runs the primary
 * constructor, so each instance looks up a ShopFiltersManager through getKoin() before any caller
 * value is applied. No field is validated here; lists default to empty, counts to zero, flags to
 * false and nullable references to null.
 */
package com.renretix.shoplist.converter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.home.network.Vertical
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.ui.vo.VerticalUIModel
import javax.inject.Inject

/**
 * Injectable through the no-argument constructor, and as a PeyaKoinComponent it can also look up
 * dependencies itself, which it does for shopFiltersManager.
 */
@Deprecated("move to home module")
class ShopListDataEntity @Inject constructor() : PeyaKoinComponent {

    /**
     * Each list field starts empty rather than null, so readers can iterate without null checks
     * when a caller never sets it.
     */
    var shopList: List<Shop> = emptyList()
    var channels: List<Channel> = emptyList()
    var swimLanes: List<Swimlane> = emptyList()
    var repeatableOrders: List<RepeatOrderBasicInfo> = emptyList()
    var orderInProgressList: List<OrderInProgress> = emptyList()
    var verticals: List<Vertical> = emptyList()
    var businessCategories: List<BusinessCategory> = emptyList()
    var brandedBanners: List<BrandedBanner> = emptyList()
    /**
     * Resolved during construction of every instance, even when a Builder or copyFrom overwrites
     * it right away, so creating any instance depends on Koin being able to supply a
     * ShopFiltersManager.
     */
    var shopFiltersManager: ShopFiltersManager = getKoin().get()
    /**
     * Kept non-null; Builder.withUserAlias stores String.empty() in place of a null alias.
     */
    var userAlias: String = String.empty()
    /**
     * Set independently of shopList; no code here keeps it equal to shopList.size.
     */
    var shopsQuantity: Int = 0
    /**
     * Nullable here, although the deprecated constructors take only a non-null value;
     * Builder.withVerticalUIModel accepts null.
     */
    var verticalUIModel: VerticalUIModel? = null
    var showCategorizedLayout: Boolean = false
    /**
     * Like verticalUIModel, nullable on the field but required non-null by the deprecated
     * constructors that take it.
     */
    var vertical: Vertical? = null
    var featureProductNewLayout: Boolean = false
    var fwfFilterHelp: Boolean = false
    var isLauncher: Boolean = false
    var showButtonGotoRestaurant: Boolean = false
    var countRestaurant: Int = 0
    var fwfLastPartner: Boolean = false
    /**
     * No Builder method sets this field or the next one, and copyFrom does not assign either, so
     * both stay false unless assigned directly on the instance that is read.
     */
    var fwfLocalHeroPartners: Boolean = false
    var fwfShowLastOrderedPartners: Boolean = false
    var showLauncherFeaturedProduct: Boolean = false
    var showRestaurantFeaturedProduct: Boolean = false
    var businessTypeToHighlightItem: String? = null
    var shouldShowPickUpChannel: Boolean = false
    /**
     * The private setter limits writes to this class and its nested Builder, so outside code sets
     * it only through Builder.withPickUp or receives it through copyFrom.
     */
    var withPickUp: Boolean = false
        private set
    var shouldShowPickup: Boolean = false
    var shouldShowDistance: Boolean = false
    var shouldShowReviewsCount: Boolean = false
    var isCourierRollOut: Boolean = false
    var isEnableVerticalBottomSheet: Boolean = false
    /**
     * Id of the selected country
     */
    var selectedCountry: Long = 0
    var enableProductList: Boolean = false
    var enableFeatureProductNewVertical: Boolean = false
    var enablePaymentMethodInfoCard: Boolean = false
    var shouldShowUndecidedCustomerBanner: Boolean = false
    var shouldShowPlusTagDeliveryFee: Boolean = false
    var shopperMessageEnabled: Boolean = false
    /**
     * The number of filters applied
     */
    var quantityFilterApplied: Int? = null

    /**
     * Overwrites this instance's fields with those of data, one assignment per field, and returns
     * nothing. Assignments copy references, so both instances then point to the same lists,
     * vertical, verticalUIModel and shopFiltersManager. Order does not matter because each line
     * reads only from data. fwfLocalHeroPartners and fwfShowLastOrderedPartners are not among the
     * assigned fields.
     */
    fun copyFrom(data: ShopListDataEntity) {
        isLauncher = data.isLauncher
        countRestaurant = data.countRestaurant
        vertical = data.vertical
        fwfFilterHelp = data.fwfFilterHelp
        userAlias = data.userAlias
        showButtonGotoRestaurant = data.showButtonGotoRestaurant
        showCategorizedLayout = data.showCategorizedLayout
        repeatableOrders = data.repeatableOrders
        channels = data.channels
        businessCategories = data.businessCategories
        verticals = data.verticals
        shopsQuantity = data.shopsQuantity
        fwfLastPartner = data.fwfLastPartner
        // The target gives up the manager it resolved at its own construction and takes the
        // source's instance.
        shopFiltersManager = data.shopFiltersManager
        orderInProgressList = data.orderInProgressList
        shopList = data.shopList
        featureProductNewLayout = data.featureProductNewLayout
        swimLanes = data.swimLanes
        verticalUIModel = data.verticalUIModel
        enableFeatureProductNewVertical = data.enableFeatureProductNewVertical
        enablePaymentMethodInfoCard = data.enablePaymentMethodInfoCard
        shopperMessageEnabled = data.shopperMessageEnabled
        selectedCountry = data.selectedCountry
        isEnableVerticalBottomSheet = data.isEnableVerticalBottomSheet
        isCourierRollOut = data.isCourierRollOut
        quantityFilterApplied = data.quantityFilterApplied
        showLauncherFeaturedProduct = data.showLauncherFeaturedProduct
        showRestaurantFeaturedProduct = data.showRestaurantFeaturedProduct
        enableProductList = data.enableProductList
        // Allowed despite the private setter because the assignment happens inside the class.
        withPickUp = data.withPickUp
        businessTypeToHighlightItem = data.businessTypeToHighlightItem
        brandedBanners = data.brandedBanners
        shouldShowDistance = data.shouldShowDistance
        shouldShowPickup = data.shouldShowPickup
        shouldShowReviewsCount = data.shouldShowReviewsCount
        shouldShowPickUpChannel = data.shouldShowPickUpChannel
        shouldShowUndecidedCustomerBanner = data.shouldShowUndecidedCustomerBanner
        shouldShowPlusTagDeliveryFee = data.shouldShowPlusTagDeliveryFee
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    /**
     * Like every deprecated constructor, delegates to the primary constructor first, so fields it
     * does not list keep their defaults and shopFiltersManager is resolved from Koin, then assigns
     * only its own parameters.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        swimlanes: List<Swimlane>,
        repeatableOrders: List<RepeatOrderBasicInfo>,
        orderInProgressList: List<OrderInProgress>,
        vertical: Vertical,
        verticalUIModel: VerticalUIModel,
        shopsQuantity: Int,
        isLauncher: Boolean,
        featureProductNewLayout: Boolean,
    ) : this() {
        this.shopList = shopList
        this.channels = channels
        // The parameter is spelled swimlanes, so the property swimLanes needs no this qualifier.
        swimLanes = swimlanes
        this.repeatableOrders = repeatableOrders
        this.orderInProgressList = orderInProgressList
        this.vertical = vertical
        this.verticalUIModel = verticalUIModel
        this.shopsQuantity = shopsQuantity
        this.isLauncher = isLauncher
        this.featureProductNewLayout = featureProductNewLayout
    }

    /**
     * Differs from the next constructor only by the trailing fwfFilterHelp parameter; with
     * positional arguments, passing ten values selects this one and nine selects the next.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        businessCategories: List<BusinessCategory>,
        swimlanes: List<Swimlane>,
        vertical: Vertical,
        verticalUIModel: VerticalUIModel,
        shopsQuantity: Int,
        featureProductNewLayout: Boolean,
        showCategorizedLayout: Boolean,
        fwfFilterHelp: Boolean,
    ) : this() {
        this.shopList = shopList
        this.channels = channels
        this.businessCategories = businessCategories
        swimLanes = swimlanes
        this.vertical = vertical
        this.verticalUIModel = verticalUIModel
        this.shopsQuantity = shopsQuantity
        this.featureProductNewLayout = featureProductNewLayout
        this.showCategorizedLayout = showCategorizedLayout
        this.fwfFilterHelp = fwfFilterHelp
    }

    /**
     * Leaves fwfFilterHelp at false and repeatableOrders and orderInProgressList empty.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        businessCategories: List<BusinessCategory>,
        swimlanes: List<Swimlane>,
        vertical: Vertical,
        verticalUIModel: VerticalUIModel,
        shopsQuantity: Int,
        featureProductNewLayout: Boolean,
        showCategorizedLayout: Boolean,
    ) : this() {
        this.shopList = shopList

        this.channels = channels
        this.businessCategories = businessCategories
        swimLanes = swimlanes
        this.vertical = vertical
        this.verticalUIModel = verticalUIModel
        this.shopsQuantity = shopsQuantity
        this.featureProductNewLayout = featureProductNewLayout
        this.showCategorizedLayout = showCategorizedLayout
    }

    /**
     * The only deprecated constructor that sets verticals, userAlias, showButtonGotoRestaurant,
     * countRestaurant and fwfLastPartner; shopsQuantity stays 0 here.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        swimlanes: List<Swimlane>,
        repeatableOrders: List<RepeatOrderBasicInfo>,
        verticals: List<Vertical>,
        orderInProgressList: List<OrderInProgress>,
        vertical: Vertical,
        verticalUIModel: VerticalUIModel,
        userAlias: String,
        showButtonGotoRestaurant: Boolean,
        countRestaurant: Int,
        fwfLastPartner: Boolean,
    ) : this() {
        this.shopList = shopList
        this.channels = channels
        swimLanes = swimlanes
        this.repeatableOrders = repeatableOrders
        this.orderInProgressList = orderInProgressList
        this.verticals = verticals
        this.vertical = vertical
        this.verticalUIModel = verticalUIModel
        this.userAlias = userAlias
        this.showButtonGotoRestaurant = showButtonGotoRestaurant
        this.countRestaurant = countRestaurant
        this.fwfLastPartner = fwfLastPartner
    }

    /**
     * vertical stays null because only verticalUIModel is passed, and every list but shopList and
     * channels stays empty.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(shopList: List<Shop>, channels: List<Channel>, verticalUIModel: VerticalUIModel, shopsQuantity: Int) : this() {
        this.shopList = shopList
        this.channels = channels
        this.verticalUIModel = verticalUIModel
        this.shopsQuantity = shopsQuantity
    }

    /**
     * Same fields as the four-argument constructor plus showCategorizedLayout.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        verticalUIModel: VerticalUIModel,
        shopsQuantity: Int,
        showCategorizedLayout: Boolean,
    ) : this() {
        this.shopList = shopList
        this.channels = channels
        this.verticalUIModel = verticalUIModel
        this.shopsQuantity = shopsQuantity
        this.showCategorizedLayout = showCategorizedLayout
    }

    /**
     * Smallest form: vertical and verticalUIModel both stay null.
     */
    @Deprecated("do not use, use builder class", level = DeprecationLevel.WARNING)
    constructor(
        shopList: List<Shop>,
        channels: List<Channel>,
        shopsQuantity: Int,
    ) : this() {
        this.shopList = shopList
        this.channels = channels
        this.shopsQuantity = shopsQuantity
    }

    /**
     * Collects values on a private entity through chained with calls, each returning the same
     * Builder. Nothing is checked, any field never set keeps its default, and calling a setter
     * twice keeps the last value.
     */
    class Builder {

        /**
         * Created together with the Builder, so its own Koin lookup of shopFiltersManager happens
         * then; it is never returned, so later setter calls cannot alter an entity already
         * produced by build.
         */
        private val data = ShopListDataEntity()

        /**
         * Returns a new entity filled by copyFrom rather than data itself, so the Builder stays
         * usable. Example: withShopsQuantity(3).build() followed by withShopsQuantity(5).build()
         * gives a first entity holding 3 and a second holding 5, while both share the same list
         * references.
         */
        fun build(): ShopListDataEntity = ShopListDataEntity().apply {
            data.let { this.copyFrom(it) }
        }

        fun withShopList(shopList: List<Shop>): Builder {
            data.shopList = shopList
            return this
        }

        fun withChannels(channels: List<Channel>): Builder {
            data.channels = channels
            return this
        }

        fun withSwimlanes(swimlanes: List<Swimlane>): Builder {
            data.swimLanes = swimlanes
            return this
        }

        fun withRepeatableOrders(repeatableOrders: List<RepeatOrderBasicInfo>): Builder {
            data.repeatableOrders = repeatableOrders
            return this
        }

        fun withOrderInProgressList(orderInProgressList: List<OrderInProgress>): Builder {
            data.orderInProgressList = orderInProgressList
            return this
        }

        /**
         * Accepts null, which clears a vertical set by an earlier call.
         */
        fun withVertical(vertical: Vertical?): Builder {
            data.vertical = vertical
            return this
        }

        /**
         * Null is stored as given, matching the field's default.
         */
        fun withVerticalUIModel(verticalUIModel: VerticalUIModel?): Builder {
            data.verticalUIModel = verticalUIModel
            return this
        }

        fun withShopsQuantity(shopsQuantity: Int): Builder {
            data.shopsQuantity = shopsQuantity
            return this
        }

        fun withIsLauncher(isLauncher: Boolean): Builder {
            data.isLauncher = isLauncher
            return this
        }

        fun withFeatureProductNewLayout(featureProductNewLayout: Boolean): Builder {
            data.featureProductNewLayout = featureProductNewLayout
            return this
        }

        fun withShowCategorizedLayout(showCategorizedLayout: Boolean): Builder {
            data.showCategorizedLayout = showCategorizedLayout
            return this
        }

        fun withFwfFilterHelp(fwfFilterHelp: Boolean): Builder {
            data.fwfFilterHelp = fwfFilterHelp
            return this
        }

        fun withShowButtonGotoRestaurant(showButtonGotoRestaurant: Boolean): Builder {
            data.showButtonGotoRestaurant = showButtonGotoRestaurant
            return this
        }

        fun withCountRestaurant(countRestaurant: Int): Builder {
            data.countRestaurant = countRestaurant
            return this
        }

        /**
         * Example: withUserAlias(null) stores String.empty(), so the field never holds null.
         */
        fun withUserAlias(userAlias: String?): Builder {
            data.userAlias = userAlias ?: String.empty()
            return this
        }

        fun withFwfLastPartner(fwfLastPartner: Boolean): Builder {
            data.fwfLastPartner = fwfLastPartner
            return this
        }

        fun withVerticals(verticals: List<Vertical>): Builder {
            data.verticals = verticals
            return this
        }

        fun withBusinessCategories(businessCategories: List<BusinessCategory>): Builder {
            data.businessCategories = businessCategories
            return this
        }

        /**
         * Replaces the manager resolved when data was created; build then passes this instance on
         * to the result through copyFrom.
         */
        fun withShopFiltersManager(shopFiltersManager: ShopFiltersManager): Builder {
            data.shopFiltersManager = shopFiltersManager
            return this
        }

        fun withShowLauncherFeaturedProduct(showLauncherFeaturedProduct: Boolean): Builder {
            data.showLauncherFeaturedProduct = showLauncherFeaturedProduct
            return this
        }

        fun withShowRestaurantFeaturedProduct(showRestaurantFeaturedProduct: Boolean): Builder {
            data.showRestaurantFeaturedProduct = showRestaurantFeaturedProduct
            return this
        }

        fun withBusinessTypeToHighlightItem(businessTypeToHighlightItem: String?): Builder {
            data.businessTypeToHighlightItem = businessTypeToHighlightItem
            return this
        }

        fun withShouldShowPickUpChannel(shouldShowPickUpChannel: Boolean): Builder {
            data.shouldShowPickUpChannel = shouldShowPickUpChannel
            return this
        }

        /**
         * The only way outside the class to set withPickUp, because of its private setter; it is a
         * separate field from shouldShowPickup and shouldShowPickUpChannel.
         */
        fun withPickUp(value: Boolean): Builder {
            data.withPickUp = value
            return this
        }

        fun withShouldShowPickup(showPickup: Boolean): Builder {
            data.shouldShowPickup = showPickup
            return this
        }

        fun withShouldShowDistance(showsDistance: Boolean): Builder {
            data.shouldShowDistance = showsDistance
            return this
        }

        /**
         * Writes shouldShowReviewsCount even though the method name leaves out Show.
         */
        fun withShouldReviewsCount(showReviewsCount: Boolean): Builder {
            data.shouldShowReviewsCount = showReviewsCount
            return this
        }

        fun withCourierRollOut(value: Boolean): Builder {
            data.isCourierRollOut = value
            return this
        }

        fun withVerticalBottomSheet(value: Boolean): Builder {
            data.isEnableVerticalBottomSheet = value
            return this
        }

        /**
         * Stored without a range check; a Builder that never calls this leaves the value at 0.
         */
        fun withSelectedCountry(selectedCountry: Long): Builder {
            data.selectedCountry = selectedCountry
            return this
        }

        fun withProductList(value: Boolean): Builder {
            data.enableProductList = value
            return this
        }

        fun withEnableFeatureProductNewVertical(value: Boolean): Builder {
            data.enableFeatureProductNewVertical = value
            return this
        }

        fun withEnablePaymentMethodInfoCard(value: Boolean): Builder {
            data.enablePaymentMethodInfoCard = value
            return this
        }

        /**
         * The list reference is stored as given and carried into the built entity, so the caller
         * and the entity share it.
         */
        fun withBrandedBanners(value: List<BrandedBanner>): Builder {
            data.brandedBanners = value
            return this
        }

        fun withShopperMessageEnabled(shopperMessageEnabled: Boolean): Builder {
            data.shopperMessageEnabled = shopperMessageEnabled
            return this
        }

        /**
         * Writes shouldShowUndecidedCustomerBanner even though the method name leaves out Show.
         */
        fun withShouldUndecidedCustomerBanner(shouldShowUndecidedCustomerBanner: Boolean): Builder {
            data.shouldShowUndecidedCustomerBanner = shouldShowUndecidedCustomerBanner
            return this
        }

        fun withShouldShowPlusTagDeliveryFee(shouldShowPlusTagDeliveryFee: Boolean): Builder {
            data.shouldShowPlusTagDeliveryFee = shouldShowPlusTagDeliveryFee
            return this
        }

        /**
         * Passing null gives the same result as never calling this, since the field defaults to
         * null.
         */
        fun withQuantityFilterApplied(quantityFilterApplied: Int?): Builder {
            data.quantityFilterApplied = quantityFilterApplied
            return this
        }
    }
}
