/*
 * Builds launcher analytics events and sends them through TrackingManager: launcher loaded or
 * updated, swimlane clicked and swimlane swiped. The public send methods turn their arguments into
 * property maps with the private helpers. Those helpers flatten lists into pipe-separated strings
 * and fall back to NOT_SET when data is missing or not recognized. The class keeps no state, so
 * its methods can be called in any order. Both click senders catch any Exception from building or
 * sending and pass it to TrackingManager.logException, while the loaded and swiped senders let
 * failures reach the caller.
 */
package com.renretix.shoplist.ui.presenter.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.home.enums.HomeTypeUI
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.network.Vertical
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.tracking.TrackingManager
import java.util.Locale

/**
 * Placeholder written for any property whose source value is null, empty or not recognized.
 */
private const val NOT_SET = "(not set)"

@StabilityInferred(parameters = 0)
class SwimLaneTrackingHandler {

    /**
     * Translates the swimlane type strings received with a click into the type names reported in
     * tracking; both products and any_product report PRODUCT.
     */
    private enum class EnumSwimlaneType(val swimlaneType: String, val trackinSwimlaneType: String) {
        PRODUCT("products", "PRODUCT"),
        PARTNER("partners", "PARTNER"),
        ANY_PRODUCT("any_product", "PRODUCT");

        companion object {
            /**
             * Matching is exact and case-sensitive, so a string such as "Products" or any unknown
             * type returns null, and the caller then reports NOT_SET.
             */
            fun getSwimlaneTrackingType(swimlaneType: String): String? {
                return when {
                    swimlaneType == PRODUCT.swimlaneType -> PRODUCT.trackinSwimlaneType
                    swimlaneType == PARTNER.swimlaneType -> PARTNER.trackinSwimlaneType
                    swimlaneType == ANY_PRODUCT.swimlaneType -> ANY_PRODUCT.trackinSwimlaneType
                    else -> null
                }
            }
        }
    }

    /**
     * Collects the three summary properties of the launcher as displayed: business types, ids of
     * in-progress orders, and swimlanes with their item ids.
     */
    private fun getLauncherProperties(
        verticals: List<Vertical>,
        ordersInProgress: List<OrderInProgress>?,
        swimlanes: List<Swimlane>?,
    ): Map<String, Any?> = mapOf(
        TrackingLauncherProperties.BUSINESS_TYPE_SHOWN.value to getBusinessTypeShown(verticals),
        TrackingLauncherProperties.ORDER_STATUS_SHOWN.value to getOrderStatusShown(ordersInProgress),
        TrackingLauncherProperties.SWIMLANES_SHOWN.value to getSwimlanesShown(swimlanes)
    )

    /**
     * Each swimlane becomes "code, name, item ids" and swimlanes are joined by "|"; for example,
     * lanes A "Top" with items 1 and 2 and B "New" with no items give "A, Top, 1, 2|B, New, (not
     * set)".
     */
    private fun getSwimlanesShown(swimlanes: List<Swimlane>?): String {
        return if (swimlanes.isNullOrEmpty()) NOT_SET else swimlanes.joinToString("|") { swimlane ->
            "${swimlane.code}, ${swimlane.name}, ${getSwimlaneItemsId(swimlane.items)}"
        }
    }

    /**
     * Unlike the other helpers there is no empty fallback here: an empty list yields an empty
     * string, not NOT_SET. Names are uppercased with the device's default locale.
     */
    private fun getBusinessTypeShown(verticals: List<Vertical>) = verticals.joinToString("|") { it.name.uppercase(Locale.getDefault()) }

    /**
     * Order ids joined by "|", so ids 5 and 9 give "5|9".
     */
    private fun getOrderStatusShown(ordersInProgress: List<OrderInProgress>?): String {
        return if (ordersInProgress.isNullOrEmpty()) NOT_SET else ordersInProgress.joinToString("|") { it.id.toString() }
    }

    /**
     * Items are untyped, so getItemId resolves each id; the ids are joined by ", ".
     */
    private fun getSwimlaneItemsId(items: List<*>?): String {
        return if (items.isNullOrEmpty()) NOT_SET else items.joinToString(", ") { getItemId(it) }
    }

    /**
     * Only these three item types yield an id; any other item, including null, becomes NOT_SET, so
     * one lane can mix real ids and placeholders.
     */
    private fun getItemId(item: Any?) = when (item) {
        is FoodCategoryViewModel -> item.id.toString()
        is FeaturedProduct -> item.productId.toString()
        is Shop -> item.id.toString()
        else -> NOT_SET
    }

    /**
     * A null shopId or productId becomes NOT_SET, so the map values mix Long, Int and String. An
     * unknown swimlane type or a null screen type also becomes NOT_SET, and the screen type is
     * reported by its enum constant name.
     */
    private fun getSwimlaneClickedProperties(productId: Long?,
                                             itemPosition: Int,
                                             shopId: Long?,
                                             homeTypeUI: HomeTypeUI?,
                                             swimlaneCode: String,
                                             swimlanePosition: Int,
                                             swimlaneType: String): Map<String, Any?> = mapOf(
        TrackingLauncherProperties.SHOP_ID.value to (shopId ?: NOT_SET),
        TrackingLauncherProperties.PRODUCT_SKU.value to (productId ?: NOT_SET),
        TrackingLauncherProperties.SWIMLANE_TITLE.value to swimlaneCode,
        TrackingLauncherProperties.SWIMLANE_POSITION.value to swimlanePosition,
        TrackingLauncherProperties.POSITION_ITEM.value to itemPosition,
        TrackingLauncherProperties.SWIMLANE_TYPE.value to (EnumSwimlaneType.getSwimlaneTrackingType(swimlaneType) ?: NOT_SET),
        TrackingLauncherProperties.SCREEN_TYPE.value to (homeTypeUI?.name ?: NOT_SET)
    )

    /**
     * isUpdate only selects the event name; both events carry the same launcher properties.
     */
    fun sendLauncherLoadedEvent(verticals: List<Vertical>, ordersInProgress: List<OrderInProgress>?, swimlanes: List<Swimlane>, isUpdate: Boolean) {
        val event = if (isUpdate) LauncherTrackingEvents.LAUNCHER_UPDATE else LauncherTrackingEvents.LAUNCHER_LOADED
        TrackingManager.createEvent(event.event).addProperties(
            getLauncherProperties(
                verticals,
                ordersInProgress,
                swimlanes
            )
        ).send()
    }

    /**
     * Variant taking a TrackingSwimlane; unlike the other overload, it also sends the action
     * property.
     */
    fun sendSwimLaneClicked(
        swimlane: TrackingSwimlane,
        productId: Long?,
        itemPosition: Int,
        homeTypeUI: HomeTypeUI?,
        shopId: Long? = null,
        action: String
    ) {
        // Property building sits inside the try, so an exception from building or from sending is
        // logged instead of reaching the caller.
        try {
            val properties = getSwimlaneClickedProperties(
                productId,
                itemPosition,
                shopId,
                homeTypeUI,
                swimlane.code,
                swimlane.position,
                swimlane.type

            )
            // The action is added after the shared properties and passed through orNoSet.
            TrackingManager.createEvent(LauncherTrackingEvents.SWIMLANE_CLICKED.event)
                .addProperties(properties)
                .addProperty(TrackingLauncherProperties.ACTION.value, action.orNoSet())
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, LauncherTrackingEvents.SWIMLANE_CLICKED.event)
        }
    }

    /**
     * Overload for callers that hold the swimlane fields separately; it sends no action property.
     * Because shopId and homeTypeUI have defaults but the parameters after them do not, callers
     * must use named arguments to skip them.
     */
    fun sendSwimLaneClicked(
        productId: Long?,
        itemPosition: Int,
        shopId: Long? = null,
        homeTypeUI: HomeTypeUI? = null,
        swimlaneCode: String,
        swimlanePosition: Int,
        swimlaneType: String
    ) {
        try {
            val properties = getSwimlaneClickedProperties(
                productId,
                itemPosition,
                shopId,
                homeTypeUI,
                swimlaneCode,
                swimlanePosition,
                swimlaneType

            )
            TrackingManager.createEvent(LauncherTrackingEvents.SWIMLANE_CLICKED.event).addProperties(
                properties
            ).send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, LauncherTrackingEvents.SWIMLANE_CLICKED.event)
        }
    }

    /**
     * Not wrapped in try, so failures reach the caller. The business type is lowercased with
     * Locale.ROOT so the value does not depend on the device locale, and the position is sent as a
     * plain Int with no fallback.
     */
    fun sendSwimLaneSwiped(swimlaneName: String, businessType: String, lastCompletelyVisibleItemPosition: Int, screenType: String) {
        TrackingManager.createEvent(LauncherTrackingEvents.SWIMLANE_SWIPED.event)
            .addProperty(TrackingLauncherProperties.SWIMLANE_TITLE.value, swimlaneName.orNoSet())
            .addProperty(TrackingLauncherProperties.BUSINESS_TYPE.value, businessType.lowercase(Locale.ROOT).orNoSet())
            .addProperty(TrackingLauncherProperties.SWIMLANE_POSITION_AFTER_SWIPE.value, lastCompletelyVisibleItemPosition)
            .addProperty(TrackingLauncherProperties.SCREEN_TYPE.value, screenType.orNoSet())
            .send()
    }

}
