/*
 * Turns subscription-program screen actions into GTM tracking events. Pending-reward clicks and
 * detail loads build key-value maps keyed by the companion constants and send them through the
 * inherited pushData. Shop clicks go to the injected ShopListTracker instead. The detail-load
 * event combines the search response, the counts ShopListTracker derives from its shops, and the
 * area id of the CurrentState resolved from Koin. Helper methods collapse lists into single
 * delimited strings, with NOT_SET when a list is empty.
 */
package com.renretix.loyalties.tracking.handlers

import android.text.TextUtils
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.gtmtracking.shoplist.ShopListTracker
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.handlers.gtmtracking.GtmPusher
import com.renretix.loyalties.tracking.wrappers.AllianceDetailTrackingWrapper
import com.renretix.models.enums.Origin
import com.renretix.models.enums.SearchType
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.home.network.SimpleVertical
import com.renretix.models.models.loyalty.LoyaltyBenefit
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.shoplist.model.SearchRestaurantsResponse
import com.renretix.tracking.core.Events
import javax.inject.Inject

class AllianceDetailTrackingHandler @Inject constructor() : GtmPusher(), AllianceDetailTrackingWrapper, PeyaKoinComponent {
    /**
     * Field-injected after construction, so trackShopClicked and trackSubscriptionDetailLoaded
     * throw UninitializedPropertyAccessException if either runs before injection.
     */
    @Inject
    lateinit var shopListTracker: ShopListTracker

    /**
     * Resolved from Koin on first read, not at construction; the NONE mode skips locking, so that
     * first read is not synchronized across threads.
     */
    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override fun trackPendingRewardClicked(loyaltyMiles: LoyaltyBenefit, position: Int) {
        // No business type is taken from the benefit, so it is always sent as NOT_SET, while
        // position is passed through as given.
        val params = HashMap<String, Any?>().apply {
            this[SHOP_ID] = loyaltyMiles.partnerId
            this[SHOP_NAME] = loyaltyMiles.partnerName
            this[SHOP_BUSINESS_TYPE] = NOT_SET
            this[PENDING_REWARD] = loyaltyMiles.benefit
            this[PENDING_REWARD_POSITION] = position
        }

        pushData(params, Events.SUBSCRIPTION_PENDING_BENEFITS_CLICKED)
    }

    override fun trackShopClicked(shop: Shop, position: Int, coordinates: String) {
        // The shop click reuses the shop list event, with the subscription program as its origin
        // and the coordinates as its location.
        shopListTracker.shopClickedEvent(
            ShopListCollectionsData(shop, emptyList()),
            ShopListEventData(
                null,
                SearchType.CURRENT_LOCATION,
                position,
                String.empty(),
                coordinates,
                ShopDetailEnumOrigin.SUBSCRIPTION_PROGRAM.value,
                null,
            ),
            TrackingSwimlane(),
        )
    }

    override fun trackSubscriptionDetailLoaded(
        searchInfo: SearchRestaurantsResponse,
        programId: String?,
        pendingOrders: List<LoyaltyBenefit>,
        origin: Origin,
    ) {
        // One flat map is filled and pushed once as SUBSCRIPTION_PROGRAM_LOADED; a null programId
        // is reported as NOT_SET.
        val parameters = HashMap<String, Any?>()

        parameters[PROGRAM_NAME] = programId ?: NOT_SET

        // The returned model supplies the open, closed, preorder, gold VIP and shop-id values read
        // below; an empty list is passed as its second argument.
        val shopFilterModel = shopListTracker.loadRestaurantQuantity(searchInfo.shops, arrayListOf())

        parameters[ORDERS_PENDING_REWARD] = getPendingOrdersInfo(pendingOrders)
        parameters[SHOP_LIST_STATE] = getListState(searchInfo)
        // Without available filters the literal "(not set)" is sent rather than NOT_SET; with
        // filters but no verticals, getVerticalKeys yields NOT_SET.
        parameters[SHOP_LIST_BUSINESS_INDEX] = searchInfo.restaurantAvailableSearchFilters?.let { getVerticalKeys(it.verticals) } ?: "(not set)"
        // Taken from CurrentState, not from searchInfo; the safe calls leave the value null when
        // either searchInfo or its areaId is null, since orNoSet is then skipped.
        parameters[LOCATION_AREA] = currentState.searchInfo?.areaId?.orNoSet()
        parameters[SHOPS_QUANTITY_SHOW] = searchInfo.shops.size
        parameters[SHOPS_QUANTITY_TOTAL] = searchInfo.numberOfRestaurantsInvolvedInQuery
        parameters[SHOP_OPEN_QUANTITY] = shopFilterModel.shopOpenQuantity
        parameters[SHOP_CLOSED_TODAY_QUANTITY] = shopFilterModel.shopClosedTodayQuantity
        parameters[SHOP_CLOSED_PREORDER_QUANTITY] = shopFilterModel.shopClosedPreOrderQuantity
        parameters[SHOP_CLOSED_NO_PREORDER_QUANTITY] = shopFilterModel.shopClosedNoPreOrderQuantity
        // Only the first 10 ids are sent, so 12 ids give a 10-item string; fewer than 10 sends all
        // of them, and none sends an empty string.
        parameters[CONTENT_IDS] = shopFilterModel.shopIds.take(10).joinToString(", ")
        parameters[SHOPS_VISIBLE] = NOT_SET
        parameters[SHOPS_GOLD_VIP] = shopFilterModel.shopGoldVip
        parameters[SALES_AREA] = searchInfo.areaId
        parameters[ORIGIN] = origin.value

        pushData(parameters, Events.SUBSCRIPTION_PROGRAM_LOADED)
    }

    /**
     * Null filters win over an empty list: no filters gives no_location even with shops, filters
     * with 0 shops gives no_rewards, and filters with 3 shops gives shop_list_shown.
     */
    private fun getListState(searchInfo: SearchRestaurantsResponse): String =
        if (searchInfo.restaurantAvailableSearchFilters.isNull()) {
            LIST_STATE_NO_LOCATION
        } else {
            if (searchInfo.shops.isEmpty()) LIST_STATE_NO_REWARDS else LIST_STATE_SHOP_LIST
        }

    // Each entry is "index,partnerName,benefit"; entries are joined with "|"
    private fun getPendingOrdersInfo(pendingOrders: List<LoyaltyBenefit>): String {
        val shopNames = arrayListOf<String>()
        val delimiter = ","

        // For benefits x and y from partners A and B the result is "0,A,x|1,B,y"; the index is the
        // list position starting at 0, and an empty list gives NOT_SET.
        pendingOrders.forEachIndexed { index, item ->
            shopNames.add(
                index.toString() + delimiter + item.partnerName +
                    delimiter + item.benefit,
            )
        }

        return if (shopNames.isNotEmpty()) {
            TextUtils.join("|", shopNames)
        } else {
            NOT_SET
        }
    }

    private fun getVerticalKeys(verticals: List<SimpleVertical>): String {
        val verticalKeys = arrayListOf<String?>()

        // Vertical ids are joined with "," in list order, so ids food and drinks give
        // "food,drinks"; an empty verticals list gives NOT_SET.
        verticals.forEach { vertical ->
            verticalKeys.add(vertical.id)
        }

        return if (verticalKeys.size == 0) {
            NOT_SET
        } else {
            TextUtils.join(",", verticalKeys)
        }
    }

    /**
     * Parameter keys sent with each push, plus the three values getListState can return; NOT_SET
     * is the fallback for missing data.
     */
    companion object {
        const val SHOP_ID = "shopId"
        const val SHOP_NAME = "shopName"
        const val SHOP_BUSINESS_TYPE = "shopBusinessType"
        const val PENDING_REWARD_POSITION = "pendingRewardsPosition"
        const val PENDING_REWARD = "pendingRewards"
        const val PROGRAM_NAME = "subscriptionProgramName"
        const val ORDERS_PENDING_REWARD = "ordersWithPendingRewardsInfo"
        const val SHOP_LIST_STATE = "shopListState"
        const val NOT_SET = "not_set"
        const val SHOP_LIST_BUSINESS_INDEX = "shopListBusinessIndex"
        const val LOCATION_AREA = "locationArea"
        const val SHOPS_QUANTITY_SHOW = "shopQuantityShown"
        const val SHOPS_QUANTITY_TOTAL = "shopQuantityTotal"
        const val SHOP_OPEN_QUANTITY = "shopOpenQuantity"
        const val SHOP_CLOSED_TODAY_QUANTITY = "shopClosedTodayQuantity"
        const val SHOP_CLOSED_PREORDER_QUANTITY = "shopClosedPreorderQuantity"
        const val SHOP_CLOSED_NO_PREORDER_QUANTITY = "shopClosedNoPreorderQuantity"
        const val CONTENT_IDS = "content_ids"
        const val SHOPS_VISIBLE = "shopVisible"
        const val SHOPS_GOLD_VIP = "shopGoldVip"
        const val SALES_AREA = "salesArea"
        const val ORIGIN = "subscriptionOrigin"
        const val LIST_STATE_NO_REWARDS = "no_rewards"
        const val LIST_STATE_NO_LOCATION = "no_location"
        const val LIST_STATE_SHOP_LIST = "shop_list_shown"
    }
}
