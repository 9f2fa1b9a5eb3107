/*
 * Drives the restaurant list of one selected channel. It pages shops in through
 * RestaurantsForChannelManager, adds each page to one accumulated list, and renders that whole
 * list through ShopListConverter into the fragment's adapter, or shows an empty or error view. An
 * AtomicBoolean lets only one page request run at a time: retrieveNextPage sets it, and
 * retrieveDidFinish, reached through the companion's dispatchRetrieveFinished, clears it. Clicks
 * open either a pre-order dialog or the shop detail. Channel enter, channel leave, paging and
 * banner clicks are reported through ChannelTrackingWrapper. The companion's static accessors let
 * callbacks reach the private state and the private handlers.
 */
package com.renretix.main.activities.restaurantchannel

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager

import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.main.activities.BaseActivity
import com.renretix.main.activities.customviews.CustomEmptyView
import com.renretix.main.gtmtracking.shoplist.GTMShopListService
import com.renretix.main.gtmtracking.shoplist.UpdateActions
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.main.gtmtracking.shoplist.datamodels.ShopListPageData
import com.renretix.main.presenters.base.Task
import com.renretix.main.services.restaurantmanager.paging.PagingManager
import com.renretix.main.shoplist.converter.ShopListConverter
import com.renretix.main.shoplist.converter.ShopListConverterParams
import com.renretix.main.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import com.renretix.models.enums.SearchType
import com.renretix.models.models.Session
import com.renretix.models.models.filter.shops.RestaurantAvailableSearchFilters
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.shopping.Channel
import com.renretix.models.models.shopping.ChannelState
import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.tracking.TrackingSwimlane

import com.renretix.di.java.ServiceLocator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import channel.ChannelPresenter
import channel.ChannelTrackingWrapper
import channel.ChannelView
import channelrestaurants.RestaurantsForChannelManager
import channelrestaurants.RestaurantsForChannelRequest
import locationdata.ChannelLocationDataRepository
import preorder.PreOrderModeChecker
import verticaltext.VerticalTextManager
import verticalui.ChannelFeature

/**
 * A screen state of 0 means no outcome has been recorded yet. start() and onEmptyButtonTapped
 * branch on this value. channelView must be a RestaurantChannelFragment, because init and most
 * methods cast it with as.
 */
open class RestaurantChannelPresenter(
    private val session: Session,
    private val trackingWrapper: ChannelTrackingWrapper,
    private val updateFavoriteTask: UpdateFavoriteTask,
    private val channelList: List<Channel?>,
    private val verticalsList: List<Vertical?>?,
    private val restaurantsForChannelManager: RestaurantsForChannelManager,
    private val queryParameters: RestaurantsForFilterQueryParameters,
    private val channelView: ChannelView,
    private val shopListConverter: ShopListConverter,
    private val pagingManager: PagingManager,
    private val channelSelected: Channel?,
    private val currentState: ChannelState,
    private val verticalTextManager: VerticalTextManager
) : ChannelPresenter, Task.TaskCallback {
    /**
     * Fetched from ServiceLocator during construction and read only to supply the current location
     * to banner-click tracking.
     */
    private val locationDataRepository: ChannelLocationDataRepository = ServiceLocator.get(
        ChannelLocationDataRepository::class.java
    )
    /**
     * Grows through addAll on every successful page and is emptied only by needRefreshRestaurants.
     * Conversion and tracking always read the whole list, never just the latest page.
     */
    private val restaurantsOfChannelsList: MutableList<Shop>
    /**
     * Starts as an empty filter object, but each successful page replaces it with that page's
     * filters, which may be null.
     */
    private var filtersAvailable: RestaurantAvailableSearchFilters?
    private var currentScreenState = 0
    /**
     * Written only when a click opens the dialog outside pre-order mode. onFinishPreOrderDialog
     * later reports this stored position, because it gets no position of its own.
     */
    private var lastSelectedPosition = 0
    /**
     * True while a page request is pending. A second retrieveNextPage call during that time is
     * dropped, not queued.
     */
    private val retrieveRestaurantsInProgress = AtomicBoolean(false)
    /**
     * Holds both the page requests and the favorite updates, so unsubscribe disposes both kinds
     * together.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Set when a click goes straight to the shop detail. start() reads it once, resets it, and
     * sends the loaded event.
     */
    private var comeFromDetail = false

    init {
        restaurantsOfChannelsList = ArrayList()
        filtersAvailable = RestaurantAvailableSearchFilters()
        (channelView as RestaurantChannelFragment).presenter = this
        // Every page request asks for 50 shops.
        pagingManager.setPageSize(50)
    }

    private fun canRetrieveRestaurants(): Boolean {
        // compareAndSet succeeds only for the caller that switches false to true. Until
        // retrieveDidFinish runs, every later call returns false.
        return retrieveRestaurantsInProgress.compareAndSet(false, true)
    }

    /**
     * Scans the whole list without stopping at the first match, so the last matching shop wins.
     * For example, ids [5, 7, 5] with restaurantId 5 return the third shop. No match returns null,
     * and a shop with a null id throws at the !! operator.
     */
    private fun getRestaurant(restaurantId: Long): Shop? {
        var result: Shop? = null
        for (restaurant in restaurantsOfChannelsList) {
            if (restaurant.id!! == restaurantId) result = restaurant
        }
        return result
    }

    /**
     * When the location is unavailable, the callback sets ERROR_STATE through the companion and
     * refreshes the state views. The repository's disposable is returned so retrieveNextPage can
     * track it.
     */
    private fun getRestaurantsChannelDisposable(): Disposable {
        val errorCallback: RestaurantsForChannelManager.Callback =
            object : RestaurantsForChannelManager.Callback {
                override fun processUnavailableError() {
                    val presenter = this@RestaurantChannelPresenter
                    setErrorScreenState(presenter)
                    (getChannelView(presenter) as RestaurantChannelFragment).stateViews.update()
                    // the rest of the view update dereferences null
                    throw NullPointerException()
                }
            }
        // The same callback object is passed in both constructor positions.
        val request = RestaurantsForChannelRequest(errorCallback, errorCallback)
        return restaurantsForChannelManager.repository.getRestaurantsForChannel(
            restaurantsForChannelManager.channelKey,
            queryParameters,
            request
        )
    }

    /**
     * Resolves the vertical in this order. First, if verticalsList has entries, it returns the
     * first one whose businessType matches the channel. Second, only when verticalsList is null or
     * empty, it asks verticalTextManager for the deep link's vertical, provided the deep link's
     * verticalType matches. Otherwise it returns the fake vertical. A non-empty list with no match
     * does not fall back to the deep link. A null entry in the list throws at the !! operator.
     */
    private fun getVertical(): Vertical? {
        if (channelSelected != null) {
            if (verticalsList != null && !verticalsList.isEmpty()) {
                for (aVertical in verticalsList) {
                    if (aVertical!!.businessType == channelSelected.businessType.value) return aVertical
                }
            } else if (session.deepLink != null &&
                session.deepLink!!.verticalType == channelSelected.businessType.value
            ) {
                return verticalTextManager.getVerticalByBusinessType(channelSelected.businessType.value)
            }
        }
        return Vertical.getFakeVertical()
    }

    /**
     * Each read builds a new ChannelFeature and runs getVertical again.
     */
    private val verticalUIModel: ChannelFeature
        get() = ChannelFeature(getVertical(), verticalTextManager)

    /**
     * Emptiness is tested on the accumulated list, not on the new page. For example, a first page
     * of 50 shops followed by an empty second page keeps RESULTS_STATE and re-renders all 50
     * shops.
     */
    private fun processRestaurantsRetrieveDidSuccess(
        restaurants: List<Shop>,
        filters: RestaurantAvailableSearchFilters?
    ) {
        restaurantsOfChannelsList.addAll(restaurants)
        filtersAvailable = filters
        if (restaurantsOfChannelsList.size > 0) {
            currentScreenState = RESULTS_STATE
            if (pagingManager.isShowingFirstPage) {
                val items = shopListConverter.convert(
                    ShopListConverterParams(
                        restaurantsOfChannelsList,
                        channelList,
                        verticalUIModel,
                        pagingManager.totalItems
                    )
                )
                verticalUIModel
                val hasMorePages = pagingManager.hasMorePages()
                val fragment = channelView as RestaurantChannelFragment
                val adapter: RendererAdapter = fragment.adapter
                // The adapter receives every shop loaded so far, together with the pager's
                // hasMorePages flag, which controls whether more items can be loaded.
                adapter.submitItems(items, hasMorePages)
                fragment.stateViews.update()
                // the rest of the view update dereferences null
                throw NullPointerException()
            }
            // Later pages follow the same path and also convert the full accumulated list.
            val items = shopListConverter.convert(
                ShopListConverterParams(
                    restaurantsOfChannelsList,
                    channelList,
                    verticalUIModel,
                    pagingManager.totalItems
                )
            )
            val hasMorePages = pagingManager.hasMorePages()
            val fragment = channelView as RestaurantChannelFragment
            val adapter: RendererAdapter = fragment.adapter
            adapter.submitItems(items, hasMorePages)
            fragment.stateViews.update()
            // the rest of the view update dereferences null
            throw NullPointerException()
        }
        // This line is reached only when no shop has been accumulated at all.
        currentScreenState = EMPTY_STATE
        val stateViews = (channelView as RestaurantChannelFragment).stateViews
        val emptyType = CustomEmptyView.CustomEmptyEnum.NO_RESULT_CHANNEL
        val emptyView = stateViews.emptyView
        // The empty view is configured with the no-channel-results variant before it is made
        // visible.
        emptyView.setupView(emptyType)
        emptyView.visibility = View.VISIBLE
        stateViews.listener.onEmptyViewShown()
        stateViews.loadingView.hide()
        // the rest of the view update dereferences null
        throw NullPointerException()
    }

    /**
     * Reached through dispatchRetrieveFinished. If it never runs, canRetrieveRestaurants keeps
     * failing, so no further page is ever requested.
     */
    private fun retrieveDidFinish() {
        retrieveRestaurantsInProgress.set(false)
    }

    /**
     * Hides the error and empty views and notifies the listener before it shows the loading view.
     */
    private fun retrieveRestaurants() {
        val stateViews = (channelView as RestaurantChannelFragment).stateViews
        stateViews.errorView.visibility = View.GONE
        stateViews.emptyView.visibility = View.GONE
        stateViews.listener.onLoadingShown()
        stateViews.loadingView.visibility = View.VISIBLE
        throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    /**
     * initialRestaurants is the list size at the moment of the call. For example, if this runs
     * before the new page is appended, 50 held shops and a batch of 20 report 50 and 20. A null
     * batch counts as 0.
     */
    private fun trackPaging(newBatchCount: List<Shop>?) {
        val initialRestaurants = restaurantsOfChannelsList.size
        val loadedRestaurants = newBatchCount?.size ?: 0
        // When no channel is selected, the name falls back to "(not set)" below.
        val shortName = if (channelSelected != null) channelSelected.shortName else null
        val totalItems = pagingManager.totalItems
        val currentPage = pagingManager.currentPage
        val data = ShopListPageData(
            restaurantsOfChannelsList,
            initialRestaurants,
            totalItems,
            shortName ?: "(not set)",
            loadedRestaurants,
            currentPage
        )
        trackingWrapper.tracker.trackPageLoaded(data)
    }

    /**
     * Resets the pager and empties the list before fetching, so the next success starts from an
     * empty list and does not mix in old results. It does not touch the in-progress flag.
     */
    override fun needRefreshRestaurants() {
        pagingManager.resetPageNumber()
        restaurantsOfChannelsList.clear()
        retrieveRestaurants()
    }

    override fun onEmptyButtonTapped() {
        // In ERROR_STATE, the button retries from the first page. In EMPTY_STATE, it leaves the
        // screen. In any other state, nothing happens.
        if (currentScreenState == ERROR_STATE) needRefreshRestaurants()
        // The !! operator requires the fragment to be attached to an activity.
        if (currentScreenState == EMPTY_STATE) (channelView as RestaurantChannelFragment).activity!!.onBackPressed()
    }

    override fun onFinishPreOrderDialog(item: Shop?) {
        // Reports the position stored when the dialog opened, then recomputes pre-order mode from
        // the current channel state before it shows the detail.
        trackingWrapper
            .trackBannerClick(
                item,
                lastSelectedPosition,
                channelList,
                locationDataRepository.getCurrentLocation(),
                session.deepLink?.channelDeepLinkUrl
            )
        val state = currentState.state
        val preOrderMode = PreOrderModeChecker.isPreOrderMode(item, state)
        (channelView as RestaurantChannelFragment).showRestaurantDetail(item, preOrderMode)
    }

    override fun onRecyclerViewListClicked(restaurantId: Long?, incomingLastSelectedPosition: Int) {
        // restaurantId must be non-null. An id that is not in the list gives a null shop, which
        // the second branch dereferences.
        val restaurant: Shop? = getRestaurant(restaurantId!!)
        // The click is tracked before the branch, so all three outcomes are reported.
        trackingWrapper
            .trackBannerClick(
                restaurant,
                incomingLastSelectedPosition,
                channelList,
                locationDataRepository.getCurrentLocation(),
                session.deepLink?.channelDeepLinkUrl
            )
        val state = currentState.state
        // In pre-order mode, the dialog uses the child fragment manager and has showDetail set.
        if (PreOrderModeChecker.isPreOrderMode(restaurant, state)) {
            val vertical = getVertical()
            val fragment = channelView as RestaurantChannelFragment
            val shopDialog = fragment.shopDialog
            val childFragmentManager: FragmentManager = fragment.childFragmentManager
            shopDialog.shop = restaurant
            shopDialog.vertical = vertical
            shopDialog.listener = fragment
            shopDialog.showDetail = true
            shopDialog.show(childFragmentManager)
        } else if (true == restaurant!!.isPreorderAvailable) {
            lastSelectedPosition = incomingLastSelectedPosition
            val vertical = getVertical()
            val fragment = channelView as RestaurantChannelFragment
            val shopDialog = fragment.shopDialog
            val fragmentManager: FragmentManager? = fragment.fragmentManager
            shopDialog.shop = restaurant
            shopDialog.vertical = vertical
            shopDialog.listener = fragment
            shopDialog.show(fragmentManager)
        } else {
            // Flags the navigation so the next start() sends the loaded event.
            comeFromDetail = true
            (channelView as RestaurantChannelFragment).showRestaurantDetail(restaurant, false)
        }
    }

    /**
     * The hosting activity must be a BaseActivity, which shows the location-unavailable screen.
     */
    override fun processUnavailableError() {
        ((channelView as RestaurantChannelFragment).activity as BaseActivity).locationControllerService()
            .showLocationUnavailable()
    }

    override fun retrieveNextPage() {
        if (canRetrieveRestaurants()) {
            // The disposable is kept so unsubscribe can cancel the request.
            subscriptions.add(getRestaurantsChannelDisposable())
        }
    }

    override fun start() {
        // The flag is cleared first, so the event is sent only once per visit to the detail
        // screen.
        if (comeFromDetail) {
            comeFromDetail = false
            val totalItems = pagingManager.totalItems
            val repeatOrders = ArrayList<RepeatOrderBasicInfo>()
            val collectionsData = ShopListCollectionsData(
                restaurantsOfChannelsList, null, channelList,
                verticalsList, repeatOrders, null, null, null
            )
            val eventData = ShopListEventData(
                null, "", trackingWrapper.originScreen, null, totalItems, SearchType.CURRENT_LOCATION
            )
            val tracker = trackingWrapper.tracker
            // The collections and event data travel as intent extras under the action
            // "loaded_event", addressed to GTMShopListService.
            val intent = Intent()
            intent.action = "loaded_event"
            intent.putExtra("collections_data", collectionsData)
            intent.putExtra("event_data", eventData)
            val jobId = GTMShopListService.JOB_ID
            androidx.core.app.k_2.a(tracker.context, GTMShopListService::class.java, intent)
        }
        // Redraws from the state already held, without fetching. A state of 0 or ERROR_STATE falls
        // into the empty else branch and leaves the view unchanged.
        when (currentScreenState) {
            RESULTS_STATE -> {
                val totalItems = pagingManager.totalItems
                // This branch uses the converter parameters without a vertical model.
                val items = shopListConverter.convert(
                    ShopListConverterParams(totalItems, restaurantsOfChannelsList, channelList)
                )
                verticalUIModel
                val hasMorePages = pagingManager.hasMorePages()
                val fragment = channelView as RestaurantChannelFragment
                val adapter: RendererAdapter = fragment.adapter
                adapter.submitItems(items, hasMorePages)
                fragment.stateViews.update()
                // the rest of the view update dereferences null
                throw NullPointerException()
            }
            EMPTY_STATE -> {
                val stateViews = (channelView as RestaurantChannelFragment).stateViews
                val emptyType = CustomEmptyView.CustomEmptyEnum.NO_RESULT_CHANNEL
                val emptyView = stateViews.emptyView
                emptyView.setupView(emptyType)
                emptyView.visibility = View.VISIBLE
                stateViews.listener.onEmptyViewShown()
                stateViews.loadingView.hide()
                // the rest of the view update dereferences null
                throw NullPointerException()
            }
            else -> {}
        }
    }

    override fun unsubscribe() {
        // clear disposes the pending requests but keeps the container usable, so later
        // retrieveNextPage and favorite calls can still add to it.
        subscriptions.clear()
    }

    override fun updateFavoriteByUser(restaurantId: Long, isFavorite: Boolean) {
        // The presenter passes itself as the task callback, and the disposable is kept so
        // unsubscribe can cancel it.
        val values = UpdateFavoriteTask.RequestValues(restaurantId, isFavorite)
        subscriptions.add(updateFavoriteTask.execute(values, this))
    }

    override fun userDidEnterToChannel() {
        // A selected channel is required, because the !! operator throws on null. RESTAURANT
        // channels send no short name, and any other type sends its keyName.
        val shortName =
            if (channelSelected!!.businessType === BusinessType.RESTAURANT) null else channelSelected.keyName
        // Without a deep link on the session, no deep link url is sent.
        val deepLinkUrl = session.deepLink?.channelDeepLinkUrl
        val totalItems = pagingManager.totalItems
        val collectionsData = ShopListCollectionsData(
            restaurantsOfChannelsList, null, channelList,
            verticalsList, ArrayList<RepeatOrderBasicInfo>(), null, null, null
        )
        // Marks this as a channel-enter event and carries the current total item count from the
        // pager.
        val eventData = ShopListEventData(
            UpdateActions.ENTER_CHANNEL, false, false, null,
            trackingWrapper.originScreen, shortName, deepLinkUrl, totalItems, SearchType.CURRENT_LOCATION, ""
        )
        val swimlane = TrackingSwimlane()
        trackingWrapper.tracker.trackShopListEvent(collectionsData, eventData, swimlane)
    }

    override fun userWillLeaveChannel() {
        // Sends the same payload shape as the enter event, but with LEAVE_CHANNEL and an empty
        // short name, so this call does not need channelSelected.
        val totalItems = pagingManager.totalItems
        val deepLinkUrl = session.deepLink?.channelDeepLinkUrl
        val collectionsData = ShopListCollectionsData(
            restaurantsOfChannelsList, null, channelList,
            verticalsList, ArrayList<RepeatOrderBasicInfo>(), null, null, null
        )
        val eventData = ShopListEventData(
            UpdateActions.LEAVE_CHANNEL, false, false, null,
            trackingWrapper.originScreen, "", deepLinkUrl, totalItems, SearchType.CURRENT_LOCATION, ""
        )
        val swimlane = TrackingSwimlane()
        trackingWrapper.tracker.trackShopListEvent(collectionsData, eventData, swimlane)
    }

    /**
     * Screen states are numbered from 1, so the initial value 0 matches none of them.
     */
    companion object {
        private const val RESULTS_STATE = 1
        private const val EMPTY_STATE = 2
        private const val ERROR_STATE = 3

        @JvmStatic
        fun getChannelView(presenter: RestaurantChannelPresenter): ChannelView? {
            return presenter.channelView
        }

        @JvmStatic
        fun getPagingManager(presenter: RestaurantChannelPresenter): PagingManager? {
            return presenter.pagingManager
        }

        @JvmStatic
        fun setErrorScreenState(presenter: RestaurantChannelPresenter) {
            presenter.currentScreenState = ERROR_STATE
        }

        @JvmStatic
        fun dispatchRetrieveSuccess(
            presenter: RestaurantChannelPresenter, restaurants: ArrayList<Shop>,
            filters: RestaurantAvailableSearchFilters?
        ) {
            // Accepts an ArrayList from the caller and forwards it as a List.
            presenter.processRestaurantsRetrieveDidSuccess(restaurants, filters)
        }

        @JvmStatic
        fun dispatchRetrieveFinished(presenter: RestaurantChannelPresenter) {
            presenter.retrieveDidFinish()
        }

        @JvmStatic
        fun dispatchTrackPaging(
            presenter: RestaurantChannelPresenter,
            newBatchCount: ArrayList<Shop>?
        ) {
            // Forwards the new batch. Its reported counts depend on whether this call comes before
            // or after the success handler appends that batch.
            presenter.trackPaging(newBatchCount)
        }
    }
}
