/*
 * Drives a channel's shop list screen. It builds request query maps from location, tracking
 * context and the selected channel, asks ChannelManager for pages of shops, and gets the results
 * back through the ChannelsListener and CampaignManager.Listener callbacks. init must run first,
 * because it sets selectedChannel and the channel and vertical lists and registers this object as
 * both listeners. The view must also assign the lateinit lambdas before any result arrives.
 * getSearchFlag starts loading: after reading feature flags it fetches online payment method ids
 * when they are needed, then requests the first page. Shops accumulate in channelsItemList, screen
 * changes go out as integer codes on event, operationState stops overlapping page requests, and
 * once refine options are applied every later page uses the filter preference's query map.
 */
package com.renretix.customercomms.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.campaign.core.networking.managers.CampaignManager
import com.renretix.campaign.models.Details
import com.renretix.campaign.models.results.CampaignDetailResult
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.errors.ConnectionError
import com.renretix.models.errors.ServiceError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.ChannelData
import com.renretix.models.models.campaign.PickUpPointCampaign
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.models.models.shopping.Shop
import com.renretix.home.enums.BusinessType
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.services.restaurantmanager.paging.PagingManager
import com.renretix.services.restaurantmanager.restaurantfilter.UserRestaurantFilterPreference
import com.renretix.shoplist.converter.ShopListConverter
import com.renretix.shoplist.converter.ShopListDataEntity
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.shoplist.ui.vo.VerticalUIModel
import com.renretix.shoplist.wrappers.ShopListContextWrapper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChannelViewModel @Inject constructor(
    private val currentState: CurrentState,
    private val verticalTextManager: VerticalTextManager,
    private val locationDataRepository: LocationDataRepository,
    private val initialDataManager: InitialDataManager,
    private val shopListConverterDataModel: ShopListDataEntity,
    private val channelTrackingWrapper: ChannelTrackingWrapper,
    private val fwfExecutor: FwfExecutor
) : BaseViewModel(), ChannelManager.ChannelsListener, CampaignManager.Listener {

    /**
     * Codes 0–5, 10 and 11 are posted on event for the view. Codes 6–9 are only stored in
     * operationState. MIN_RATING is sent for the best-rating channel, and UNDEFINED_OWNER is the
     * owner passed to TrackingManager.setExternalProperty.
     */
    companion object {
        const val UNDEFINED_OWNER = "UNDEFINED"
        const val SHOW_LOADING_SCREEN = 0
        const val HIDE_LOADING_SCREEN = 1
        const val SHOW_NO_RESULT_SCREEN = 2
        const val SHOW_ERROR_SCREEN = 3
        const val GO_BACK = 4
        const val GO_TO_UNAVAILABLE_PAGE = 5
        const val STATE_LOADING = 6
        const val STATE_LOADED = 7
        const val STATE_EMPTY_RESULT = 8
        const val STATE_ERROR = 9
        const val ADD_SEARCH_BAR = 10
        const val ADD_FILTER = 11
        const val MIN_RATING = 4
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access to this and the other lazy
     * managers must not race across threads.
     */
    private val campaignManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CampaignManager>()
    }

    var campaignDetails: Details? = null
    var campaignId: Long? = null
    private val userFavoriteManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<UserFavoriteManager>()
    }

    private val channelManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ChannelManager>()
    }

    /**
     * Unlike the lazy managers, this is resolved when the view model is constructed, and it is a
     * public var.
     */
    var pagingManager: PagingManager =
        getKoin().get<PagingManager>()

    private val shopListConverter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ShopListConverter>()
    }

    var shopListTrackingWrapper: ShopListTrackingWrapper =
        getKoin().get<ShopListTrackingWrapper>()

    var shopListContextWrapperImpl: ShopListContextWrapper =
        getKoin().get<ShopListContextWrapper>()

    var shopFiltersManager: ShopFiltersManager =
        getKoin().get<ShopFiltersManager>()

    /**
     * Gets the full adapter item list and whether more pages remain. It must be assigned before
     * the first successful response, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var loadChannelItems: (ArrayList<Any>, Boolean) -> Unit

    lateinit var showItemDetail: (Shop, Boolean) -> Unit
    lateinit var showPickUpPointDialog: (Shop?, Vertical?) -> Unit
    lateinit var showPreOrderAdviceDialog: (Shop?, Vertical?) -> Unit
    lateinit var showCampaignDetailButton: (Boolean, Long?, Details?) -> Unit

    /**
     * Set in init. vertical returns it when there are no launcher verticals and the deep link's
     * business type does not match the channel's.
     */
    lateinit var fakeVertical: Vertical

    private var selectedChannel: Channel? = null

    private var channelsList: List<Channel> = emptyList()

    private var verticalsList: List<Vertical> = emptyList()

    /**
     * Holds every page received so far. Only onEmptyButtonTapped's error retry and onRefineApply
     * clear it, so each success appends to it.
     */
    private val channelsItemList = ArrayList<Shop>()

    private var selectedPosition: Int = 0

    /**
     * Starts as STATE_LOADING, so getNextPage does nothing until the first response moves it to
     * LOADED, EMPTY_RESULT or ERROR.
     */
    private var operationState: Int = STATE_LOADING

    private val _event = MutableLiveData<Int>()

    /**
     * Comma-separated ids set by onOnlinePaymentMethodIdsSuccess. Until then it is empty, and so
     * is every paymentMethods value built from it.
     */
    private var onlinePaymentMethodsIds: String = String.empty()

    private var channelParameters: RestaurantsForFilterQueryParameters? = null

    private var isDetailLoaded: Boolean = false

    /**
     * Set to true by onRefineApply and never reset here. From then on, paging and retries go
     * through getFilteredChannel.
     */
    private var filterAdded: Boolean = false

    /**
     * This one map is reused for every unfiltered request and is never cleared. getQueryParams
     * overwrites the keys it writes, but a key written earlier stays, for example paymentMethods
     * from setUpChannelsId or a channel-type key.
     */
    private val queryParams: HashMap<String, String> = HashMap()

    private val channelData = ChannelData()

    val channelName: String?
        get() = selectedChannel?.keyName

    val event: LiveData<Int>
        get() = _event

    /**
     * True when the deep link is an online payment link or the selected channel is the online
     * payment channel. Either case needs the ids fetched before the first page.
     */
    private fun channelRequireOnlinePaymentIds(): Boolean =
        session.deepLink?.isOnlinePayment == true || (selectedChannel?.isOnlinePaymentChannel() == true)

    /**
     * The parameter gets totalItems from the response. The page number is increased before
     * hasMorePages is read, and the converter always gets the whole accumulated list: after two
     * pages of 20, shopList holds 40 shops.
     */
    private fun convertInfoForAdapter(totalPages: Int) {
        pagingManager.incrementPageNumber()
        pagingManager.totalItems = totalPages
        shopListConverterDataModel.apply {
            shopList = channelsItemList
            channels = channelsList.toList()
            shopsQuantity = pagingManager.totalItems
            verticalUIModel = VerticalUIModel(vertical, verticalTextManager)
        }.let {
            loadChannelItems(
                shopListConverter.getChannelsFullViewModelList(
                    it
                ),
                pagingManager.hasMorePages()
            )
        }
    }

    private fun getChannelItemFromList(shopId: Long?): Shop? =
        channelsItemList.firstOrNull { it.id == shopId }

    /**
     * setUpChannelsId is called here only for its side effect on queryParams (paymentMethods for
     * online payment deep links). Its string is thrown away, and getQueryParams calls it again
     * when it needs the ids.
     */
    private fun getChannels() {
        setUpChannelsId()
        launchTaskViewModel { channelManager.getChannelsItems(getQueryParams()) }
    }

    /**
     * Used by onRefineApply to hand the channel id string to the filter manager. It calls
     * setUpChannelsId, so it also updates queryParams.
     */
    private fun getChannelsIds(): String = setUpChannelsId() ?: ""
    /**
     * Returns an empty string for any channel that is not a restaurant, including a null
     * selectedChannel, and null for restaurant channels.
     */
    private fun getCurrentVerticalName(): String? =
        if (selectedChannel?.getBusinessType() != BusinessType.RESTAURANT) String.empty() else null

    /**
     * Starts from the filter preference's own query map, then overwrites location and tracking
     * keys and adjusts payment keys before the request.
     */
    private fun getFilteredChannel() {
        val query: MutableMap<String, String> =
            shopFiltersManager.getFilterPreference().createQueryMap()
        setUpOtherQueryParams(query)
        launchTaskViewModel { channelManager.getChannelsItems(query) }
    }

    /**
     * On the payment path, the answer comes back through onOnlinePaymentMethodIdsSuccess, which
     * then calls getChannels. Without that path, the first page is requested at once.
     */
    internal fun getOnlinePaymentMethodIds() {
        if (channelRequireOnlinePaymentIds()) {
            launchTaskViewModel {
                channelManager.getOnlinePaymentMethodIds(locationDataRepository.getCountryId().toString())
                channelData.apply { setWithOnlinePaymentMethods(true) }
            }
        } else {
            getChannels()
        }
    }

    /**
     * Returns each selected id that is not already in the online list, each with a leading comma.
     * With online "1,2" and selection "2,5" the result is ",5". A single selected id is not
     * checked: "7" gives ",7", and "" gives "".
     */
    private fun getPaymentFilterToAddToQuery(paymentFilterSelected: String): String {
        var paymentMethodIds: String = String.empty()
        if (paymentFilterSelected.contains(",")) {
            val ids: List<String> = paymentFilterSelected.split(",")
            ids.forEach { id ->
                if (!onlinePaymentMethodsIds.split(",").contains(id)) {
                    paymentMethodIds += ",$id"
                }
            }
        } else if (paymentFilterSelected.isNotEmpty()) {
            paymentMethodIds = ",$paymentFilterSelected"
        }
        return paymentMethodIds
    }

    /**
     * Writes location, paging offset and size, and tracking keys, then one channel-specific key,
     * into the shared queryParams map and returns that same map.
     */
    private fun getQueryParams(): Map<String, String> {
        queryParams.apply {
            put("country", locationDataRepository.getCountryId().toString())
            put("area", locationDataRepository.getAreaId().toString())
            put("point", locationDataRepository.getCurrentPoint() ?: "")
            put("withFilters", "true")
            put("offset", pagingManager.offset.toString())
            put("max", pagingManager.pageSize.toString())
            put("gaClientId", shopListContextWrapperImpl.getGaClientId())
            put(
                "gaTrackingId",
                shopListContextWrapperImpl.getGaDefaultTrackingId()
            )
            put(
                "includePaymentMethods",
                shopListContextWrapperImpl.getIncludePaymentMethods(session)
            )
            // Special channels filter by their own parameter; any other channel is requested by id
            when {
                // Only the first matching channel type adds its key. A channel that matches
                // several types is filtered only by the earliest one in this order.
                selectedChannel?.isStampChannel() == true -> {
                    put("withStamps", "true")
                }
                selectedChannel?.isDiscountChannel() == true -> {
                    put("withDiscount", "true")
                }
                selectedChannel?.isFavoriteChannel() == true -> {
                    put("onlyFavorites", "true")
                }
                selectedChannel?.isOnlyNewChannel() == true -> {
                    put("onlyNew", "true")
                }
                selectedChannel?.isBestRating() == true -> {
                    put("minRating", MIN_RATING.toString())
                }
                // Sends the ids fetched by getOnlinePaymentMethodIds. If that fetch did not
                // happen, the value is an empty string.
                selectedChannel?.isOnlinePaymentChannel() == true -> {
                    put("paymentMethods", onlinePaymentMethodsIds)
                }
                selectedChannel?.isFreeShipping() == true -> {
                    put("withFreeShipping", "true")
                }
                else -> put("channels", setUpChannelsId() ?: "")
            }
        }
        return queryParams
    }

    /**
     * Merges the online ids with the user's extra selections. With online "1,2" and query
     * paymentMethods "2,5" the result is "1,2,5". With no selection it is just "1,2".
     */
    private fun getSelectedPMWhenChannelIsOnlinePayment(query: Map<String, String>): String {
        val paymentMethodsSelected: String = query["paymentMethods"].toNotNullable()
        val paymentFilterToAddToQuery: String = getPaymentFilterToAddToQuery(paymentMethodsSelected)
        return if (paymentMethodsSelected.isNotEmpty()) {
            "$onlinePaymentMethodsIds$paymentFilterToAddToQuery"
        } else {
            onlinePaymentMethodsIds
        }
    }

    /**
     * Starts from the selected channel id. A null selectedChannel gives the text "null" through
     * the string template. An own-delivery deep link adds the tracking channel's id, so channel 12
     * with tracking channel 30 gives "12,30".
     */
    private fun setUpChannelsId(): String? =
        with(StringBuilder("${selectedChannel?.id}")) {
            val channelDeepLinkTracking = initialDataManager.getDeepLinkChannel("tracking")
            if (session.deepLink?.isOwnDelivery == true && channelDeepLinkTracking != null) {
                append(",")
                append(channelDeepLinkTracking.id)
            }
            // Side effect on the shared queryParams map: online payment deep links always carry
            // paymentMethods, whichever branch getQueryParams takes.
            if (session.deepLink?.isOnlinePayment == true) {
                queryParams["paymentMethods"] = onlinePaymentMethodsIds
            }
            toString()
        }

    /**
     * Called only for filtered requests. It refreshes location and tracking keys, which could be
     * stale in the preference map, and always removes businessType.
     */
    private fun setUpOtherQueryParams(query: MutableMap<String, String>) {
        with(query) {
            put("country", locationDataRepository.getCountryId().toString())
            put("point", locationDataRepository.getCurrentPoint() ?: "")
            put(
                "gaClientId",
                shopListContextWrapperImpl.getGaClientId().toNotNullable()
            )
            put(
                "gaTrackingId",
                shopListContextWrapperImpl.getGaDefaultTrackingId().toNotNullable()
            )
            val includePayment: String = shopListContextWrapperImpl.getIncludePaymentMethods(session)
            put("includePaymentMethods", includePayment)
            if (containsKey("businessType")) {
                remove("businessType")
            }
            // getSelectedPMWhenChannelIsOnlinePayment reads the user's paymentMethods value before
            // this put replaces it. Removing channels then leaves the online payment channel
            // filtered only by payment methods.
            if (selectedChannel?.isOnlinePaymentChannel().toNotNullable()) {
                put("paymentMethods", getSelectedPMWhenChannelIsOnlinePayment(query))
                if (containsKey("channels")) {
                    remove("channels")
                }
            }
        }
    }

    /**
     * Runs only while no filter is selected. It installs a default preference built from empty
     * parameters, then the available filters, payment methods and sorting. Once the user has
     * chosen filters, later responses leave the manager as it is.
     */
    private fun setupFilterManager(filters: RestaurantAvailableSearchFilters) {
        with(shopFiltersManager) {
            if (!hasSelectedAnyFilter()) {
                UserRestaurantFilterPreference(RestaurantsForFilterQueryParameters.Builder().build(), pagingManager).apply {
                    createQueryMap()
                    setFilterPreference(this)
                }
                setShopAvailableSearchFilters(filters)
                setUpAllAvailablePaymentMethods()
                setUpFiltersForRefine(ArrayList(), shopListContextWrapperImpl.getSortingConfiguration(session))
                getFilterPreference()
            }
        }
    }

    /**
     * Sends the enter-channel event with the current shops, channel and vertical lists, deep link
     * URL, total count and request origin.
     */
    private fun trackEnterToChannel() {
        channelTrackingWrapper.enterChannel(
            channelsItemList,
            channelsList,
            verticalsList,
            getCurrentVerticalName(),
            session.deepLink?.completeUrl,
            pagingManager.totalItems,
            currentState.getRequestOrigin()
        )
    }

    private fun trackUpdateFilter() {
        channelTrackingWrapper.trackUpdateFilter(
            channelsItemList,
            channelsList,
            verticalsList,
            session.deepLink?.completeUrl,
            pagingManager.totalItems,
            OpenOrigin.CHANNEL.origin,
            shopFiltersManager.getFilterPreference() as UserRestaurantFilterPreference
        )
    }

    /**
     * The argument is the number of shops in the latest response. The enter event is sent only for
     * the first unfiltered page; every other case is tracked as paging.
     */
    private fun trackingChannelWithItems(totalPages: Int) {
        if (pagingManager.isShowingFirstPage() && !filterAdded) {
            trackEnterToChannel()
        } else {
            getCurrentVerticalName()
            channelTrackingWrapper.trackPaging(
                channelsItemList,
                pagingManager.totalItems,
                selectedChannel?.keyName,
                totalPages,
                pagingManager.getCurrentPage()
            )
        }
    }

    fun cleanRequestOrigin() {
        currentState.setRequestOrigin(String.empty())
    }

    /**
     * Stores the id before the flag check, so onCampaignDetailLoaded can report it. The request is
     * made only when the campaign details feature is enabled, and its result arrives through the
     * CampaignManager listener.
     */
    fun getCampaignDetail(campaignId: Long) {
        this.campaignId = campaignId
        fwfExecutor.getFeatures { builder -> with(builder) {
            get(Features.ANDROID_CAMPAIGN_DETAILS_CHANNEL.value, false, true) {
                if (isEnabled) {
                    this@ChannelViewModel.campaignManager.getCampaignDetail(campaignId)
                }
            }
        } }
    }

    /**
     * Returns null for a null or empty name without calling the manager.
     */
    fun getChannel(name: String?): Channel? =
        if (!name.isNullOrEmpty()) initialDataManager.getDeepLinkChannel(name) else null

    /**
     * Fills the shared channelData with the selected channel's id and name. A null channel turns
     * into the text "null" through toString.
     */
    fun getChannelData(): ChannelData {
        channelData.setChannelId(selectedChannel?.id.toString())
        channelData.setChannelName(selectedChannel?.keyName.toString())
        channelData.setFromChannel(true)
        return channelData
    }

    /**
     * Requests are skipped while a load is in progress to avoid duplicate page fetches. Each page
     * request sets STATE_LOADING until its response arrives.
     */
    fun getNextPage() {
        if (operationState != STATE_LOADING) {
            operationState = STATE_LOADING
            // Chooses the same request path used for earlier pages, so filtered results keep
            // paging with the filter query.
            if (filterAdded) {
                getFilteredChannel()
            } else {
                getChannels()
            }
        }
    }

    /**
     * Sets STATE_LOADING so getNextPage is ignored during the first load. The after block runs the
     * payment id fetch and then the first page, once the flag handlers above have been set up.
     */
    fun getSearchFlag() {
        operationState = STATE_LOADING
        fwfExecutor.getFeatures { builder -> with(builder) {
            get(Features.AB_AND_SHOPLIST_SEARCHBAR.value, false, true) {
                shopListTrackingWrapper.trackFwfEvent(this)
                if (isEnabled) {
                    _event.value = ADD_SEARCH_BAR
                }
            }
            get(Features.AB_AND_SHOPLIST_FILTER.value, false, true) {
                if (isEnabled) {
                    _event.value = ADD_FILTER
                }
            }
            after {
                getOnlinePaymentMethodIds()
            }
        } }
    }

    /**
     * With launcher verticals, it returns the first one whose businessType equals the channel's
     * business type value, or null if none match. Without them, it uses the text manager when the
     * deep link's type matches, including when both values are null, and fakeVertical otherwise.
     */
    val vertical: Vertical?
        get() = if (verticalsList.isNotEmpty()) {
            verticalsList.firstOrNull {
                it.businessType == (
                    selectedChannel?.takeIf {
                        it.getBusinessType() != null
                    }?.getBusinessType()?.value
                    )
            }
        } else {
            if (session.deepLink?.businessType == (
                selectedChannel?.takeIf {
                    it.getBusinessType() != null
                }?.getBusinessType()?.value
                )
            ) {
                verticalTextManager.getVerticalByBusinessType(
                    selectedChannel?.takeIf {
                        it.getBusinessType() != null
                    }?.getBusinessType()?.value
                )
            } else {
                fakeVertical
            }
        }

    /**
     * Builds default filter query parameters from the current location and tracking context, then
     * registers this object as listener. Requests made before this call would not reach these
     * callbacks.
     */
    fun init(selectedChannel: Channel?, channelParameters: RestaurantsForFilterQueryParameters?, fakeVertical: Vertical) {
        this.selectedChannel = selectedChannel
        this.channelsList = initialDataManager.getChannels() ?: emptyList()
        this.verticalsList = initialDataManager.getLauncherVerticals() ?: emptyList()
        locationDataRepository.let {
            this.channelParameters = RestaurantsForFilterQueryParameters.Builder().build().apply {
                createQueryParams(
                    it.getCurrentPoint().orEmpty(),
                    it.getCountryId(),
                    it.getAreaId().toLong(),
                    shopListContextWrapperImpl.getIncludePaymentMethods(session),
                    shopListContextWrapperImpl.getGaDefaultTrackingId(),
                    shopListContextWrapperImpl.getGaClientId()
                )
            }
        }
        channelManager.channelsListener = this@ChannelViewModel
        campaignManager.campaignListener = this@ChannelViewModel

        this.channelTrackingWrapper.selectedChannelName = selectedChannel?.keyName
        this.fakeVertical = fakeVertical
    }

    /**
     * Hides the campaign button and keeps any earlier campaignDetails.
     */
    override fun onCampaignDetailFailed(connectionError: ConnectionError) {
        showCampaignDetailButton(false, null, null)
    }

    /**
     * A response without details keeps the previously stored campaignDetails, but the button is
     * shown only if this response has details.
     */
    override fun onCampaignDetailLoaded(responseValue: CampaignDetailResult) {
        responseValue.details?.let {
            campaignDetails = it
        }
        showCampaignDetailButton(
            responseValue.details.notNull(),
            campaignId,
            campaignDetails
        )
    }

    /**
     * Internal code 602 opens the unavailable page, and any other error opens the error screen.
     * Both set STATE_ERROR, which lets onEmptyButtonTapped retry.
     */
    override fun onChannelsItemsFailure(error: ServiceError) {
        if (error.internalCode != 602) {
            operationState = STATE_ERROR
            _event.postValue(SHOW_ERROR_SCREEN)
        } else {
            operationState = STATE_ERROR
            _event.postValue(GO_TO_UNAVAILABLE_PAGE)
        }
    }

    override fun onChannelsItemsSuccess(
        items: List<Shop>?,
        filters: RestaurantAvailableSearchFilters?,
        totalItems: Int?
    ) {
        // Filters are handled first, so trackUpdateFilter sees a filter preference already set up
        // for this response.
        filters?.let {
            setupFilterManager(it)
            trackUpdateFilter()
        }
        items?.let {
            channelsItemList.addAll(it)
        }
        // The check is on the whole accumulated list. If page 1 had 20 shops and page 2 has none,
        // the state still becomes LOADED and paging is tracked with 0.
        if (channelsItemList.isNotEmpty()) {
            operationState = STATE_LOADED
            convertInfoForAdapter(totalItems ?: 0)
            _event.postValue(HIDE_LOADING_SCREEN).also {
                trackingChannelWithItems(items?.size ?: 0)
            }
        } else {
            trackEnterToChannel()
            operationState = STATE_EMPTY_RESULT
            _event.postValue(SHOW_NO_RESULT_SCREEN)
        }
    }

    /**
     * An empty result goes back. An error resets paging and the list and retries in the current
     * mode. In any other state, tapping does nothing.
     */
    fun onEmptyButtonTapped() {
        when (operationState) {
            STATE_EMPTY_RESULT -> _event.postValue(GO_BACK)
            STATE_ERROR -> {
                pagingManager.resetPageNumber()
                channelsItemList.clear()
                _event.postValue(SHOW_LOADING_SCREEN)
                if (filterAdded) {
                    getFilteredChannel()
                } else {
                    getChannels()
                }
            }
        }
    }

    /**
     * Setting isDetailLoaded makes trackComeFromDetail send a new enter event when the user
     * returns.
     */
    fun onFinishPreOrderDialog(shopItem: Shop?) {
        isDetailLoaded = true
        val isFromPickupChannel: Boolean = PickUpPointCampaign.Companion.isPickUpPoint(shopItem, currentState.getFwfPickupPoint())
        shopItem?.let { showItemDetail(it, isFromPickupChannel) }
    }

    /**
     * Looks the shop up by id in the loaded list. The checks run in this order: pickup point
     * dialog, then pre-order dialog, then detail. If no shop matches, tracking gets null and no
     * detail is shown.
     */
    fun onItemClicked(shopId: Long?, position: Int) {
        val channelItem: Shop? = getChannelItemFromList(shopId)
        selectedPosition = position
        launchTask { TrackingManager.setExternalProperty(ExternalProperty.CHANNEL, selectedChannel?.keyName, UNDEFINED_OWNER) }
        channelTrackingWrapper.shopClickEvent(
            channelItem,
            position,
            channelsList,
            locationDataRepository.getCurrentPoint() ?: "",
            session.deepLink?.completeUrl,
            shopFiltersManager.getFilterPreference() as UserRestaurantFilterPreference
        )
        if (PickUpPointCampaign.Companion.isPickUpPoint(channelItem, currentState.getFwfPickupPoint())) {
            showPickUpPointDialog(channelItem, vertical)
        } else if (channelItem?.isPreorderAvailable() == true) {
            showPreOrderAdviceDialog(channelItem, vertical)
        } else {
            isDetailLoaded = true
            channelItem?.let { showItemDetail(it, false) }
        }
    }

    /**
     * Stores the ids before getChannels, so the first query and channelData both contain them.
     */
    override fun onOnlinePaymentMethodIdsSuccess(onlinePaymentMethodsIds: String) {
        this.onlinePaymentMethodsIds = onlinePaymentMethodsIds
        this.channelData.setOnlinePaymentMethodIds(onlinePaymentMethodsIds)
        getChannels()
    }

    /**
     * The list is cleared and paging reset before the request, so filtered results replace the
     * shops shown instead of being appended to them.
     */
    fun onRefineApply(options: RefineOptions) {
        _event.postValue(SHOW_LOADING_SCREEN)
        channelsItemList.clear()
        filterAdded = true
        pagingManager.resetPageNumber()
        shopFiltersManager.run {
            setSelectedPaymentMethod(options.selectedPaymentMethods)
            setSelectedSortingOption(options.selectedSortingOption)
            setChannelsIds(this@ChannelViewModel.getChannelsIds())
            setUpAllAvailablePaymentMethods()
        }
        getFilteredChannel()
    }

    /**
     * Sends one enter event per opened detail, because the flag is cleared before tracking.
     */
    fun trackComeFromDetail() {
        if (isDetailLoaded) {
            isDetailLoaded = false
            trackEnterToChannel()
        }
    }

    fun trackFilterScreenOpened() {
        channelTrackingWrapper.trackEnterFilterScreen(session)
    }

    /**
     * Uses the same data as the enter event, so the leave event reports every shop loaded so far.
     */
    fun trackLeaveChannel() {
        channelTrackingWrapper.trackLeaveChannel(
            channelsItemList,
            channelsList,
            verticalsList,
            session.deepLink?.completeUrl,
            pagingManager.totalItems,
            currentState.getRequestOrigin()
        )
    }

    /**
     * Hands the change to UserFavoriteManager. Nothing in this view model updates channelsItemList
     * or posts an event for it.
     */
    fun updateFavoriteUser(shopId: Long, addingFavorite: Boolean) {
        userFavoriteManager.updateUserFavorite(shopId, addingFavorite)
    }
}
