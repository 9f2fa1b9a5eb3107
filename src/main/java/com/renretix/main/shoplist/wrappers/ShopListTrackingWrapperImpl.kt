/*
 * Turns shop list events into analytics calls. Screen views and A/B test events go through the
 * generic GTM handler, custom events through TrackingManager, user attributes through
 * TrackingHandlers, and list and page events through the injected dispatcher. The last update
 * action and two search and vertical flags are remembered from onUpdateAction.
 * dispatchShopListEvent then writes that action, along with price ranges held in the companion
 * object, onto the event data. Filter names are lower-cased and have spaces replaced by
 * underscores before they are reported, and Koin dependencies resolve through the shared
 * KoinContext.
 */
package com.renretix.main.shoplist.wrappers

import android.content.Context
import bannerpromo.BannerPromoGTMHandler
import com.renretix.main.gtmtracking.shoplist.UpdateActions
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListPageData
import com.renretix.main.handlers.TrackingHandlers
import com.renretix.main.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.main.handlers.gtmtracking.location.ScreenName
import com.renretix.main.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.main.shoplist.utils.ShopListTypeUI
import com.renretix.main.utils.AppPreferences
import com.renretix.models.models.Session
import com.renretix.models.models.filter.shops.ChannelForRefine
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.InfoFlag
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events
import dispatcher.ShopListDispatcher
import errorreport.TrackingErrorReporter
import featureflags.FeatureFlags
import filtermanager.ShopFilterManager
import koinaware.KoinAware
import koinaware.inject
import koincontext.KoinContext
import org.koin.core.Koin
import trackingvalues.TrackingValues
import java.util.Locale

internal class ShopListTrackingWrapperImpl(
    private val context: Context,
    private val shopListDispatcher: ShopListDispatcher
) : ShopListTrackingWrapper, KoinAware {

    private var userDidSearch = false
    private var enteredVertical = false
    private val launcherTrackingHandler: SwimLaneTrackingHandler by inject()
    private var updateActions: UpdateActions? = null
    private val bannerPromoGTMHandler: BannerPromoGTMHandler by inject()

    /**
     * Stores the action for the next dispatchShopListEvent call. VERTICAL also clears
     * userDidSearch and ENTER_VERTICAL sets enteredVertical, while any other action changes only
     * the stored value.
     */
    override fun onUpdateAction(action: UpdateActions) {
        updateActions = action

        if (action == UpdateActions.VERTICAL) {
            userDidSearch = false
        } else if (action == UpdateActions.ENTER_VERTICAL) {
            enteredVertical = true
        }
    }

    override fun trackAbTest(featureFlags: FeatureFlags?) {
        // The outer catch prints errors from reading the flag or getting the handler, while the
        // inner one reports only send failures under FWF_AB_TESTING; a null or disabled flag sends
        // nothing.
        try {
            featureFlags?.let {
                val handler = GenericEventsGTMHandler.getInstance()
                val abTest = it.name
                val abTestActive = it.isEnabled
                val abTestVariant = it.variation

                if (abTestActive) {
                    try {
                        handler.sendAbTestEvent(abTest, abTestVariant, abTestActive)
                    } catch (e: Exception) {
                        TrackingErrorReporter.report(e, Events.FWF_AB_TESTING)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * This method, trackConnectionError and trackFiltersNoResult differ only in the screen name
     * constant passed to the generic GTM handler.
     */
    override fun trackZrpView(session: Session) {
        GenericEventsGTMHandler.getInstance().trackScreenView(context, session, ZRP_VIEW)
    }

    override fun trackFiltersShown(firstFilter: ChannelForRefine?,
                                   secondFilter: ChannelForRefine?,
                                   thirdFilter: ChannelForRefine?,
                                   shopFilterManager: ShopFilterManager) {
        // Each shown filter name is lower-cased and has its spaces replaced by underscores. Nulls
        // are dropped, so Free Delivery, null and Offers give listedInfo free_delivery,offers,
        // with no trailing comma.
        val firstFilterDescription = firstFilter?.name?.lowercase(Locale.ROOT)?.replace(" ", "_")
        val secondFilterDescription = secondFilter?.name?.lowercase(Locale.ROOT)?.replace(" ", "_")
        val thirdFilterDescription = thirdFilter?.name?.lowercase(Locale.ROOT)?.replace(" ", "_")
        val listedOptions = listOfNotNull(
            firstFilterDescription, secondFilterDescription, thirdFilterDescription
        ).joinToString(",")
        // getSelectedFilters is read once for each filter group; a null channel list or a null
        // sort leaves that part empty rather than failing.
        val optionsSelected = shopFilterManager.getSelectedFilters().selectedFilterableChannels?.map { it.name }
        val restaurant = optionsSelected?.joinToString("") { toTrackingKey(it) }.orEmpty()
        val sort = shopFilterManager.getSelectedFilters().selectedSort?.name?.let { toTrackingKey(it) }.orEmpty()
        // The order is channels, then sort, then payment methods, and each key ends in a comma.
        // For example, channels Pizza and Fast Food with sort Rating give pizza,fast_food,rating,
        // before any payment keys are appended.
        val filtersAll = StringBuilder(restaurant).append(sort)
        val filters = StringBuilder(filtersAll.toString()).apply {
            // Payment methods contribute their descriptionES text rather than a name.
            shopFilterManager.getSelectedFilters().selectedPaymentMethods
                ?.map { it.descriptionES }
                ?.forEach { append(toTrackingKey(it)) }
        }.toString()
        // With nothing selected the property is (not_set); otherwise the trailing comma stays,
        // since trim removes only whitespace.
        val filtersPreviouslyFilled = filters.ifEmpty { "(not_set)" }.trim()
        val event = TrackingManager.createEvent("filters_shown")
        event.addProperty("origin", ScreenName.SHOP_LIST.value)
        event.addProperty("listedInfo", listedOptions)
        event.addProperty("filtersSelectedBefore", filtersPreviouslyFilled)
        event.send(true)
    }

    override fun dispatchShopListEvent(
        shopListCollectionsData: ShopListCollectionsData,
        shopListEventData: ShopListEventData,
        swimlaneData: TrackingSwimlane
    ) {
        // Writes the last stored update action, which is null until onUpdateAction runs, and the
        // companion's shared price ranges onto the event data before it is dispatched.
        shopListEventData.apply {
            updateAction = updateActions
            priceRangeAvailable =
                TrackingValues.format(ShopListTrackingWrapperImpl.priceRangeAvailable)
            priceRangeSelected =
                TrackingValues.format(ShopListTrackingWrapperImpl.priceRangeSelected)
        }

        shopListDispatcher.dispatch(shopListCollectionsData, shopListEventData, swimlaneData)
    }

    override fun trackLastViewedShop(clickedShop: Shop) {
        // Runs only when the pref_uses_appboy preference is true, and true is assumed when it is
        // unset; the shop id and name are written as user attributes and flushed right away.
        if (AppPreferences.getBoolean("pref_uses_appboy", true)) {
            val userAttributes = TrackingHandlers.userAttributes
            userAttributes.setLongAttribute(clickedShop.id, "app_last_viewed_restaurant_id")
            userAttributes.setStringAttribute("app_last_viewed_restaurant_name", clickedShop.name)
            TrackingHandlers.attributesFlusher.flush()
        }
    }

    override fun trackConnectionError(session: Session) {
        GenericEventsGTMHandler.getInstance().trackScreenView(context, session, ERROR_VIEW)
    }

    override val koin: Koin
        get() = KoinContext.get().koin

    override fun trackInfoFlags(infoFlags: List<InfoFlag>?) {
        // A null or empty list sends nothing; only flags whose type equals abntest are sent, each
        // reported as an active test.
        infoFlags?.takeIf { it.isNotEmpty() }
            ?.filter { it.flagType == FLAG_AB_TEST_TYPE }
            ?.forEach { infoFlag ->
                GenericEventsGTMHandler.getInstance().run {
                    val name = infoFlag.name
                    val value = infoFlag.value
                    // First letter upper case, the rest lower case
                    val capitalizedValue = if (value.isNotEmpty()) {
                        value.substring(0, 1).uppercase(Locale.getDefault()) +
                            value.substring(1).lowercase(Locale.getDefault())
                    } else {
                        value
                    }
                    sendAbTestEvent(
                        name,
                        capitalizedValue,
                        true
                    )
                }
            }
    }

    override fun updateLocation(session: Session, latitude: String, longitude: String) {
        TrackingHandlers.userAttributes.setLocation(latitude.toDouble(), longitude.toDouble())
    }

    override fun trackSwimlaneClicked(
        swimlane: TrackingSwimlane,
        collectionId: Long?,
        index: Int,
        homeTypeUI: ShopListTypeUI,
        verticalId: Long?,
        action: String
    ) {
        // Forwards all arguments unchanged to the injected swimlane handler.
        launcherTrackingHandler.trackSwimlaneClicked(
            swimlane,
            collectionId,
            index,
            homeTypeUI,
            verticalId,
            action
        )
    }

    override fun trackFiltersNoResult(session: Session) {
        GenericEventsGTMHandler.getInstance().trackScreenView(context, session, FILTERS_NO_RESULT_VIEW)
    }

    override fun sendShopListEvent(
        shopListCollectionsData: ShopListCollectionsData,
        shopListEventData: ShopListEventData,
        swimlaneData: TrackingSwimlane
    ) {
        // Unlike dispatchShopListEvent, the event data goes out without the stored update action
        // or price ranges, and the two trailing arguments are empty strings.
        shopListDispatcher.send(shopListCollectionsData, shopListEventData, swimlaneData, "", "")
    }

    override fun openShopPage(pageData: ShopListPageData) {
        shopListDispatcher.openShopPage(pageData)
    }

    companion object {
        /**
         * Shared by every instance and read by dispatchShopListEvent; both start empty.
         */
        private var priceRangeAvailable: String = ""
        private var priceRangeSelected: String = ""
        private const val UNDERSCORE_SYMBOL = "_"
        private const val ZRP_VIEW = "zrp_view"
        private const val FLAG_AB_TEST_TYPE = "abntest"
        private const val FILTERS_NO_RESULT_VIEW = "filters_no_result_view"
        private const val ERROR_VIEW = "connection_error_vew"

        // Lower-cased value with spaces replaced by underscores, followed by a comma when not empty
        private fun toTrackingKey(filterValue: String?): String =
            filterValue?.lowercase()?.replace(" ", UNDERSCORE_SYMBOL).orEmpty().let { key ->
                if (key.isNotEmpty()) "$key," else key
            }
    }
}
