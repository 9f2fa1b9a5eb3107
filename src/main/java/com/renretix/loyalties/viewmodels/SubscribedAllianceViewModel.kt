/*
 * Runs the screen for a subscribed loyalty program. It loads the program terms, the pending
 * benefits and a paged list of shops, and puts all of them into one shared RendererAdapter.
 * initAdapter and initPendingAdapter register the renderers and callbacks. getChannelsRestaurants
 * then asks for pages whose offset is the number of shops already held, and
 * onGetChannelItemsSuccess appends each page and rebuilds the whole list, with the
 * pending-benefits row on top. Clicks on shops, benefits or the terms link become NavigationEvent
 * values posted to navigation, using the integer codes in the companion object. subscriptionResult
 * should be set first, because the query, the header, the terms request and the benefits request
 * all read the program from it.
 */
package com.renretix.loyalties.viewmodels

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.channels.ChannelsRepository
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import org.koin.core.component.inject
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.toLogString
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.loyalties.AllianceHeaderRenderer
import com.renretix.loyalties.adapters.PendingBenefitsRenderer
import com.renretix.loyalties.adapters.PendingBenefitsRenderer.PendingBenefitsViewModel
import com.renretix.loyalties.services.AllianceServiceHelper
import com.renretix.loyalties.services.listeners.GetProgramTermListener
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler
import com.renretix.models.enums.Origin
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.capitalizeFirstOnly
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.space
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.campaign.PickUpPointCampaign
import com.renretix.home.network.Vertical
import com.renretix.models.models.loyalty.LoyaltyBenefit
import com.renretix.models.models.loyalty.ProgramType
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.results.ProgramTermsResult
import com.renretix.repository.verticaltext.VerticalTextManager
import kotlinx.coroutines.withContext
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.servicecore.repositories.ProfileRepository
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.cells.shop.ShopRenderer
import com.renretix.shoplist.converter.ShopListConverter
import com.renretix.shoplist.converter.ShopListDataEntity
import com.renretix.shoplist.model.SearchRestaurantsResponse
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import com.renretix.shoplist.ui.vo.VerticalUIModel
import com.renretix.shoplist.wrappers.ShopListContextWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

@HiltViewModel
class SubscribedAllianceViewModel @Inject constructor() : BaseViewModel(), GetProgramTermListener, PeyaKoinComponent {

    private val allianceServiceHelper by inject<AllianceServiceHelper>()

    @Inject
    lateinit var allianceDetailTrackingHandler: AllianceDetailTrackingHandler

    lateinit var origin: Origin

    @Inject
    lateinit var allianceHeaderRenderer: AllianceHeaderRenderer

    @Inject
    lateinit var pendingBenefitsRenderer: PendingBenefitsRenderer

    /**
     * Returns Vertical.fakeVertical on every read. That value goes into every
     * ChannelNavigationEvent and into the VerticalUIModel of the shop list.
     */
    private val vertical: Vertical
        get() = Vertical.fakeVertical

    /**
     * Total reported by the latest channels response. onGetChannelItemsSuccess compares it with
     * the number of shops held to decide whether another page exists.
     */
    private var restaurantTotal: Int = 0

    internal val channelsRepository: ChannelsRepository by inject()
    private val currentState: CurrentState by inject()
    val rendererAdapter: RendererAdapter by inject()
    private val verticalTextManager by inject<VerticalTextManager>()
    private val alliancesRepository by inject<AlliancesRepository>()
    private val profileRepository by inject<ProfileRepository>()
    private val locationDataRepository: LocationDataRepository by inject()
    private val reportHandler: ReportHandlerInterface by inject()
    private val shopListConverter: ShopListConverter by inject()
    private val initialDataManager: InitialDataManager by inject()

    @Inject
    lateinit var shopRenderer: ShopRenderer

    var subscriptionResult: ProgramSubscriptionResult? = null

    /**
     * Set only by onItemClicked. onRecyclerViewListClicked and onFinishPreOrderDialog read it, so
     * they must run after a click, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedRestaurantView: View

    var shopFiltersManager: ShopFiltersManager = getKoin().get()

    var contextWrapper: ShopListContextWrapper = getKoin().get()

    private val resourceHelper: ResourceHelper by inject()
    private val updateFavoriteTask: UpdateFavoriteTask by inject()

    /**
     * Collects the shops from every page received. Its size is the offset of the next request, and
     * in this class it is only ever appended to, never cleared.
     */
    private val restaurantsOfChannelsList = ArrayList<Shop>()

    /**
     * Appended to by each successful getPendingBenefitsOrders call. When it is non-empty,
     * updateListView shows it as a single row above the shops.
     */
    private var pendingBenefitsOrders = ArrayList<LoyaltyBenefit>()

    var benefitsName: String? = String.empty()

    /**
     * Holds true when the latest channels response reports zero restaurants, and false otherwise.
     */
    var restaurantSectionVisibility = MutableLiveData<Boolean>()

    /**
     * Built fresh on every read, so the offset follows the list. For example, with 50 shops held
     * it sends offset "50" and max "50", which asks for shops 50 to 99. A missing point is sent as
     * an empty string, and the channels entry is added only when the program has a non-empty
     * channel.
     */
    internal val queryParams: Map<String, String>
        get() {
            val params = HashMap<String, String>()

            params[ChannelParam.COUNTRY] = locationDataRepository.getCountryId().toString()
            params[ChannelParam.POINT] = locationDataRepository.getCurrentPoint() ?: String.empty()
            params[ChannelParam.WITH_FILTERS] = "true"
            params[ChannelParam.INCLUDE_PAYMENT_METHODS] = contextWrapper.getIncludePaymentMethods(session)
            params[ChannelParam.OFFSET] = restaurantsOfChannelsList.size.toString()
            params[ChannelParam.MAX] = "50"
            params[ChannelParam.GA_CLIENT_ID] = contextWrapper.gaClientId.toString()
            params[ChannelParam.GA_TRACKING_ID] = contextWrapper.gaDefaultTrackingId
            subscriptionResult?.program?.channel?.run {
                if (this.isNotEmpty()) {
                    params[ChannelParam.CHANNELS] = this
                }
            }
            return params
        }

    val allianceType: ProgramType?
        get() = subscriptionResult?.program?.type

    val programImage: String
        get() = subscriptionResult?.program?.bannerDetail ?: String.empty()

    val programName: String
        get() = subscriptionResult?.program?.name ?: String.empty()

    /**
     * The result has the form "Name LastName <separator> DocType Document ". Each name part goes
     * through toTitleCase. The separator appears only if at least one name part was added, and the
     * trailing space is kept. Empty or null fields are skipped.
     */
    val programInfo: SpannableStringBuilder
        get() {
            var info = ""

            subscriptionResult?.subscription?.let { subscription ->
                subscription.name?.run { if (this.isNotEmpty()) info = toTitleCase(this) + String.space() }
                subscription.lastName?.run { if (this.isNotEmpty()) info += toTitleCase(this) + String.space() }
                if (info.isNotEmpty()) info += resourceHelper.getString(R.string.resto_separator) + String.space()
                subscription.documentType?.run { if (this.isNotEmpty()) info += this + String.space() }
                subscription.document?.run { if (this.isNotEmpty()) info += this + String.space() }
            }

            return SpannableStringBuilder(info)
        }

    /**
     * Scans the whole list, so if several shops share an id the last one wins. If no shop's id
     * equals restaurantId, it returns a new default Shop().
     */
    private fun getRestaurant(restaurantId: Long?): Shop {
        var restaurant = Shop()
        for (r in restaurantsOfChannelsList) {
            if (r.id == restaurantId) {
                restaurant = r
            }
        }
        return restaurant
    }

    /**
     * Rebuilds the view models from every shop held, not just the new page, and passes them to
     * updateListView, which replaces all adapter items.
     */
    private fun onGetChannelItemsSuccess(channelItems: SearchRestaurantsResponse, loadMore: Boolean) {
        restaurantTotal = channelItems.numberOfRestaurantsInvolvedInQuery
        val restoEmpty = restaurantTotal == 0
        // With a zero total, the shop renderer is removed from the adapter.
        if (restoEmpty) {
            rendererAdapter.removeRenderer(shopRenderer)
        }
        restaurantSectionVisibility.value = restoEmpty
        restaurantsOfChannelsList.addAll(channelItems.shops)

        val shopListDataEntity = ShopListDataEntity.builder()
            .withShopList(restaurantsOfChannelsList)
            .withChannels(initialDataManager.channels)
            .withVerticalUIModel(VerticalUIModel(vertical, verticalTextManager))
            .withShopsQuantity(restaurantsOfChannelsList.size)
            .build()
        val channelsFullViewModelList = shopListConverter.getChannelsFullViewModelList(shopListDataEntity)
        // The paging flag is true while shops remain. For example, with a total of 120 it is true
        // after two pages (100 held) and false after the third (120 held).
        updateListView(channelsFullViewModelList, restaurantsOfChannelsList.size < restaurantTotal)

        // Only the first load is tracked. Pages requested through onLoadMore pass loadMore = true.
        if (!loadMore) {
            allianceDetailTrackingHandler.trackSubscriptionDetailLoaded(channelItems, subscriptionResult?.program?.id, pendingBenefitsOrders, Origin.SUBSCRIPTION_LIST)
        }
    }

    /**
     * The view is stored before navigating because each ChannelNavigationEvent carries it.
     */
    internal fun onItemClicked(view: View, shopId: Long?, position: Int, touchedZone: String) {
        selectedRestaurantView = view
        onRecyclerViewListClicked(shopId, position)
    }

    companion object {
        const val NAVIGATION_WEBVIEW = 0
        const val NAVIGATION_PICKUP_DIALOG = 1
        const val NAVIGATION_PREORDER_DIALOG = 2
        const val NAVIGATION_SHOP_DETAIL = 3
        const val NAVIGATION_SHOP_DETAIL_PICKUP = 4
        const val NAVIGATION_ORDER_RECEIPT = 5
    }

    /**
     * Checks run in order: pickup point first, then preorder, then plain shop detail. A shop that
     * is both a pickup point and preorder-capable opens the pickup dialog. The shop click is
     * tracked after every branch.
     */
    private fun onRecyclerViewListClicked(shopId: Long?, position: Int) {
        val restaurant = getRestaurant(shopId)

        if (PickUpPointCampaign.isPickUpPoint(
                restaurant,
                currentState.fwfPickupPoint,
            )
        ) {
            navigation.value = NavigationEvent(NAVIGATION_PICKUP_DIALOG, ChannelNavigationEvent(restaurant, vertical, selectedRestaurantView))
        } else if (restaurant.isPreorderAvailable) {
            navigation.value = NavigationEvent(NAVIGATION_PREORDER_DIALOG, ChannelNavigationEvent(restaurant, vertical, selectedRestaurantView))
        } else {
            navigation.value = NavigationEvent(NAVIGATION_SHOP_DETAIL, ChannelNavigationEvent(restaurant, vertical, selectedRestaurantView))
        }
        allianceDetailTrackingHandler.trackShopClicked(restaurant, position, locationDataRepository.getCurrentPoint() ?: String.empty())
    }

    /**
     * Splits on single spaces, so runs of spaces produce empty words that still add a space. The
     * final trim removes the space appended after the last word and any leading spaces that come
     * from those empty words.
     */
    private fun toTitleCase(toTitleCase: String): String {
        val phrase = toTitleCase.split(String.space())
        var result = String.empty()

        for (word in phrase) {
            result += word.capitalizeFirstOnly() + String.space()
        }
        return result.trim()
    }

    /**
     * The terms come back through success or error below, and both of them hide the loader shown
     * here. This view model registers itself as the helper's listener only when none is set yet.
     */
    fun gotoWebView() {
        showLoader()
        if (isNull(allianceServiceHelper.getProgramTermsListener)) {
            allianceServiceHelper.getProgramTermsListener = this
        }
        subscriptionResult?.program?.id?.let { allianceServiceHelper.getProgramTerms(it) }
    }

    internal fun updateFavoriteByUser(shopId: Long, adding: Boolean) {

        if (adding)
            profileRepository.addUserFavorite(shopId)
        else
            profileRepository.deleteUserFavorite(shopId)
    }

    fun initAdapter() {
        // A null position from the renderer is passed on as 0.
        shopRenderer.onClick { view, shopId, position, touchedZone -> onItemClicked(view, shopId, position ?: 0, touchedZone) }
        shopRenderer.onFavourite(::updateFavoriteByUser)

        // The header reads the program type once, here, so subscriptionResult must already hold
        // the program when initAdapter runs.
        allianceHeaderRenderer.setProgramType(this.allianceType)

        rendererAdapter.addRenderer(shopRenderer)
        rendererAdapter.addRenderer(allianceHeaderRenderer)

        rendererAdapter.run {
            // Each load-more request asks for the next page with loadMore = true, which skips the
            // first-load tracking.
            onLoadMore {
                getChannelsRestaurants(true)
            }
            onGetPagingLayout {
                R.layout.row_paging_double
            }
            onGetErrorLayout {
                R.layout.error_cell
            }
        }
    }

    fun initPendingAdapter() {
        pendingBenefitsRenderer.onPendingBenefitsClick(::onPendingBenefitsClicked)
        rendererAdapter.addRenderer(pendingBenefitsRenderer)
    }

    /**
     * Called after the preorder dialog. Pickup-point shops go to the pickup variant of shop detail
     * with hasPickUpPoint set to true. It reuses the view stored by the earlier click.
     */
    fun onFinishPreOrderDialog(shop: Shop) {
        if (PickUpPointCampaign.isPickUpPoint(
                shop,
                currentState.fwfPickupPoint,
            )
        ) {
            navigation.value = NavigationEvent(NAVIGATION_SHOP_DETAIL_PICKUP, ChannelNavigationEvent(shop, vertical, selectedRestaurantView, true))
        } else {
            navigation.value = NavigationEvent(NAVIGATION_SHOP_DETAIL, ChannelNavigationEvent(shop, vertical, selectedRestaurantView))
        }
    }

    /**
     * On success, the adapter items are set to the benefits row alone, replacing any shops shown.
     * A later updateListView puts the row back on top of the shop list. The error callback hides
     * the loader.
     */
    fun getPendingBenefitsOrders() {
        showLoader()
        alliancesRepository.getPendingBenefits(subscriptionResult?.program?.id!!, {
            pendingBenefitsOrders.addAll(it.pendingBenefits)
            val items = listOf(
                PendingBenefitsViewModel(
                    pendingBenefitsOrders,
                    benefitsName ?: "",
                ),
            )
            rendererAdapter.setItems(items)
            // When a location point exists, the detail load is tracked with an empty
            // SearchRestaurantsResponse together with the benefits received.
            if (locationDataRepository.hasPoint()) {
                allianceDetailTrackingHandler.trackSubscriptionDetailLoaded(SearchRestaurantsResponse(), subscriptionResult?.program?.id, pendingBenefitsOrders, Origin.SUBSCRIPTION_LIST)
            }
        }) { hideLoader() }
    }

    fun onPendingBenefitsClicked(pendingBenefits: LoyaltyBenefit) {
        // The order receipt is opened with the state "CONFIRMED", and the benefit's position in
        // pendingBenefitsOrders is tracked.
        navigation.value = NavigationEvent(NAVIGATION_ORDER_RECEIPT, OrderDetailNavigationEvent(pendingBenefits.orderId, "CONFIRMED", pendingBenefits.registeredDate))
        allianceDetailTrackingHandler.trackPendingRewardClicked(pendingBenefits, pendingBenefitsOrders.indexOf(pendingBenefits))
    }

    /**
     * Nothing is requested when no location point exists. The request runs on the IO dispatcher,
     * and the response is handled on the main dispatcher, so the LiveData values set in
     * onGetChannelItemsSuccess are written on the main thread. Failed and Error responses are only
     * logged.
     */
    fun getChannelsRestaurants(loadMore: Boolean = false) {
        if (locationDataRepository.hasPoint()) {
            launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
                val response = withContext(Dispatchers.IO) { channelsRepository.getChannelsItems(queryParams) }
                when (response) {
                    is Response.Success -> onGetChannelItemsSuccess(response.output, loadMore)
                    is Response.Failed -> reportHandler.logMessageHandler("getChannelRestaurants: ${response.error}")
                    is Response.Error -> reportHandler.logMessageHandler("%thisMethod: ${response.error.toLogString()}")
                }
            }
        }
    }

    /**
     * Receives the result of the terms request started by gotoWebView and navigates to the web
     * view with the terms.
     */
    override fun success(result: ProgramTermsResult) {
        hideLoader()
        navigation.value = NavigationEvent(NAVIGATION_WEBVIEW, result.termsCondition)
    }

    override fun error(err: Throwable, error: ConnectionError) {
        hideLoader()
    }

    /**
     * Places the pending-benefits row first (when there are benefits) and then the given rows.
     * moreItems tells the adapter whether to show the paging layout.
     */
    fun updateListView(restaurantsList: ArrayList<Any>, moreItems: Boolean) {
        val completeList = ArrayList<Any>().apply {
            if (pendingBenefitsOrders.isNotEmpty()) {
                addAll(
                    listOf(
                        PendingBenefitsViewModel(
                            pendingBenefitsOrders,
                            benefitsName ?: "",
                        ),
                    ),
                )
            }
            addAll(restaurantsList)
        }
        rendererAdapter.setItems(completeList, moreItems)
    }

    /**
     * Key names for the channels request built in queryParams.
     */
    object ChannelParam {
        const val COUNTRY = "country"
        const val AREA = "area"
        const val POINT = "point"
        const val WITH_FILTERS = "withFilters"
        const val INCLUDE_PAYMENT_METHODS = "includePaymentMethods"
        const val OFFSET = "offset"
        const val MAX = "max"
        const val GA_CLIENT_ID = "gaClientId"
        const val GA_TRACKING_ID = "gaTrackingId"
        const val CHANNELS = "channels"
    }

    /**
     * Navigation payload for shop screens. hasPickUpPoint is true only on the pickup branch of
     * onFinishPreOrderDialog.
     */
    inner class ChannelNavigationEvent(val shop: Shop, val vertical: Vertical?, val navigationRestView: View, val hasPickUpPoint: Boolean = false)
    /**
     * Payload for NAVIGATION_ORDER_RECEIPT, built from a clicked pending benefit.
     */
    inner class OrderDetailNavigationEvent(val orderId: Long, val orderState: String, val orderStatusTime: String)

}
