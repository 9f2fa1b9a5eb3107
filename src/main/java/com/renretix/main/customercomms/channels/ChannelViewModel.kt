package com.renretix.main.customercomms.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launch
import com.renretix.commons.util.functions.launchDefault
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import com.renretix.main.campaign.core.networking.managers.CampaignManager
import com.renretix.main.campaign.models.Details
import com.renretix.main.funwithflags.Features
import com.renretix.main.services.restaurantmanager.paging.PagingManager
import com.renretix.main.services.restaurantmanager.restaurantfilter.UserRestaurantFilterPreference
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.ChannelData
import com.renretix.models.models.filter.shops.RestaurantAvailableSearchFilters
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.shopping.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.ShopListState
import com.renretix.models.models.utils.BusinessType
import com.renretix.tracking.core.ExternalProperty

import com.renretix.main.shoplist.converter.ShopListConverter
import com.renretix.main.shoplist.converter.ShopListConverterDataModel
import com.renretix.main.shoplist.ui.presenter.managers.InitialDataManager

import location.LocationDataRepository
import shopfilters.ShopFiltersManager
import shopfiltersimpl.ShopFiltersManagerImpl
import pickuppoint.PickupPointHelper
import verticalheader.VerticalHeaderModel
import campaigndetail.CampaignDetailResponse
import apierror.ApiError
import verticaltext.VerticalTextManager

import externaltracking.ExternalTracking

import shoplistcontext.ShopListContextWrapperImpl

/**
 * A view model class that manages the functionality of a channel
 *
 * @property channelManager                         A manager class for  implementation of channels
 * @property campaignManager                        A manager class for implementation of campaigns
 * @property verticalTextManager                    A helper class for vertical data
 * @property locationDataRepository                 A repository class for location data
 * @property initialDataManager                     A manager class for managing initial data
 * @property shopListConverterDataModel             A data model class for shop list conversion
 * @property channelTrackingWrapper                 A wrapper class for channel tracking
 * @property shopListConverter                      A converter class for shop list
 * @property fwfExecutor                            An instance of [FwfExecutorImpl] for determining feature flag statuses
 * @param currentState                              The current state of the shop list
 * @param userFavoriteManager                       A manager class for user favorite functionality
 * @param shopListContextWrapperImpl                A wrapper class for shop list context
 * @param pagingManager                             A manager class for pagination functionality
 */
class ChannelViewModel(
    private val currentState: ShopListState,
    private val verticalTextManager: VerticalTextManager,
    private val locationDataRepository: LocationDataRepository,
    private val initialDataManager: InitialDataManager,
    private val shopListConverterDataModel: ShopListConverterDataModel,
    private val channelTrackingWrapper: ChannelTrackingWrapper,
    private val fwfExecutor: FwfExecutorImpl,
    private val campaignManager: CampaignManager,
    private val shopListConverter: ShopListConverter,
    private val userFavoriteManager: UserFavoriteManager,
    private val channelManager: ChannelManager,
    private val shopListContextWrapperImpl: ShopListContextWrapperImpl,
    private val pagingManager: PagingManager
) : BaseViewModel(), ChannelManager.ChannelListener, CampaignManager.CampaignListener {

    private var campaignId: Long? = null
    private var isDetailLoaded = false
    private var selectedPosition = 0
    private var selectedChannel: Channel? = null
    private var channelParameters: RestaurantsForFilterQueryParameters? = null
    private var campaignDetails: Details? = null

    private var shopFiltersManager: ShopFiltersManager = ShopFiltersManagerImpl()

    private var channelsList: List<Channel> = listOf()
    private var verticalsList: List<Vertical> = listOf()

    lateinit var loadChannelItems: (ArrayList<Any>, Boolean) -> Unit
    private val channelsItemList = ArrayList<Shop>()
    private var operationState = STATE_LOADING
    private val _event = MutableLiveData<Int>()

    private var filterAdded: Boolean = false
    private var onlinePaymentMethodsIds = ""
    private val queryParams = hashMapOf<String, String>()
    private val channelData: ChannelData = ChannelData()

    lateinit var fakeVertical: Vertical

    lateinit var showItemDetail: (item: Shop, isAvailable: Boolean) -> Unit
    lateinit var showPickUpPointDialog: (Shop?, Vertical?) -> Unit
    lateinit var showPreOrderAdviceDialog: (Shop, Vertical?) -> Unit
    lateinit var showCampaignDetailButton: (shouldShow: Boolean, campaignId: Long?, details: Details?) -> Unit

    fun getCampaignDetail(id: Long) {
        this.campaignId = id

        // The detail is loaded only when the feature flag is enabled. campaignId is stored first
        // so that onCampaignDetail can pass it to the screen.
        fwfExecutor.getFeatures {
            get(Features.ANDROID_CAMPAIGN_DETAILS_CHANNEL.value, isTrackable = true) {
                if (isEnabled()) {
                    campaignManager.loadCampaignDetail(id)
                }
            }
        }
    }

    private fun buildQueryParams(): HashMap<String, String> {
        // queryParams is a shared field that is never cleared. Keys from an earlier call stay in
        // the map, and offset and max are overwritten with the current page on each call.
        queryParams["country"] = locationDataRepository.getCountryId().toString()
        queryParams["area"] = locationDataRepository.getAreaId().toString()
        queryParams["point"] = locationDataRepository.getPoint() ?: ""
        queryParams["withFilters"] = "true"
        queryParams["offset"] = pagingManager.offset.toString()
        queryParams["max"] = pagingManager.pageSize.toString()
        queryParams["gaClientId"] = shopListContextWrapperImpl.getGaClientId()
        queryParams["gaTrackingId"] = shopListContextWrapperImpl.getGaTrackingId()
        queryParams["includePaymentMethods"] = shopListContextWrapperImpl.getIncludePaymentMethods()
        // Only the first matching channel flag adds its parameter, in the order shown. A channel
        // with none of the flags, or a null selectedChannel, falls back to the channels id list.
        when {
            selectedChannel?.isStampChannel == true -> queryParams["withStamps"] = "true"
            selectedChannel?.isDiscountChannel == true -> queryParams["withDiscount"] = "true"
            selectedChannel?.isFavoriteChannel == true -> queryParams["onlyFavorites"] = "true"
            selectedChannel?.isOnlyNewChannel == true -> queryParams["onlyNew"] = "true"
            selectedChannel?.isBestRating == true -> {
                queryParams["minRating"] = MIN_RATING.toString()
            }
            selectedChannel?.isOnlinePaymentChannel == true -> {
                // This stays empty until onPaymentMethodIds has run. setupChannel delays the first
                // load for online-payment channels for that reason.
                queryParams["paymentMethods"] = onlinePaymentMethodsIds
            }
            selectedChannel?.isFreeShipping == true -> {
                queryParams["withFreeShipping"] = "true"
            }
            else -> {
                queryParams["channels"] = getChannelsParam()
            }
        }

        return queryParams
    }

    fun resetRequestOrigin() {
        currentState.requestOrigin = ""
    }

    fun findChannel(channelParam: String?): Channel? {
        // Null and empty parameters return null without asking initialDataManager.
        return if (!channelParam.isNullOrEmpty()) {
            initialDataManager.getChannel(channelParam)
        } else {
            null
        }
    }

    fun prepareChannelData(): ChannelData {
        // A null selectedChannel yields the text "null" for both fields, because toString is
        // called on a nullable value.
        channelData.channelId = selectedChannel?.id.toString()
        channelData.channelName = selectedChannel?.keyName.toString()
        channelData.fromChannel = true
        return channelData
    }

    fun getChannels() {
        // The returned value is discarded here. buildQueryParams calls getChannelsParam again
        // where it is needed.
        getChannelsParam()

        launch {
            channelManager.getChannelsItems(buildQueryParams())
        }
    }

    fun getEvent(): LiveData<Int> {
        return _event
    }

    /**
     * Reload channel after a filter is applied
     */
    fun reloadChannels() {
        // Calls made while operationState is still STATE_LOADING are ignored, so a filter applied
        // before the first page arrives, or while an error or empty result is not yet reached,
        // triggers no request.
        if (operationState != STATE_LOADING) {
            pagingManager.resetPageNumber()
            channelsItemList.clear()
            filterAdded = shopFiltersManager.isInitialized()
            if (filterAdded) {
                val createQueryMap: MutableMap<String, String> =
                    shopFiltersManager.getFilterPreference().createQueryMap()
                createQueryMap["country"] = locationDataRepository.getCountryId().toString()
                createQueryMap["point"] = locationDataRepository.getPoint() ?: ""
                createQueryMap["gaClientId"] = shopListContextWrapperImpl.getGaClientId() ?: ""
                createQueryMap["gaTrackingId"] = shopListContextWrapperImpl.getGaTrackingId()
                createQueryMap["includePaymentMethods"] = shopListContextWrapperImpl.getIncludePaymentMethods()

                // businessType from the filter preference is dropped so that it does not restrict
                // the request beyond the selected channel.
                if (createQueryMap.containsKey("businessType")) {
                    createQueryMap.remove("businessType")
                }

                // Apply filter for online payment methods
                if (selectedChannel?.isOnlinePaymentChannel == true) {
                    // The filter's paymentMethods value is merged after onlinePaymentMethodsIds.
                    // Example: with ids "1,2" and a filter of "2,5", the split list is ["2","5"].
                    // "2" is already contained, so the result is "1,2,5". A single value such as
                    // "7" gives "1,2,7", and an empty value leaves "1,2".
                    val methods: String = createQueryMap["paymentMethods"] ?: ""
                    val methodsArray = methods.split(",")
                    var methodsParam = ""
                    if (methods.contains(",")) {
                        methodsArray.forEach { method ->
                            if (!onlinePaymentMethodsIds.contains(method)) {
                                methodsParam += ",$method"
                            }
                        }
                    } else {
                        if (methods.isNotEmpty()) {
                            methodsParam += ",$methods"
                        }
                    }

                    createQueryMap["paymentMethods"] =
                        if (methods.isNotEmpty()) onlinePaymentMethodsIds + methodsParam else onlinePaymentMethodsIds

                    // Make sure channels param is not passed in the request params map
                    if (createQueryMap.containsKey("channels")) {
                        createQueryMap.remove("channels")
                    }
                }

                launch {
                    channelManager.getChannelsItems(createQueryMap)
                }
            } else getChannels()
        }
    }

    /**
     * Returns the current Vertical associated with the selected Channel.
     *
     * This method is used to retrieve the currently selected Vertical based on the current Channel's `businessType`.
     * It compares the `businessType` of the Channel with the `businessType` of all Verticals available in the `verticalsList`.
     * If a matching Vertical is found, it is returned; otherwise, null is returned.
     *
     * If the `verticalsList` is empty but the selected Channel's `businessType` matches the `deepLink`'s `businessType` value, the method
     * returns the Vertical obtained from the `verticalTextManager`, based on the Channel's `businessType` value.
     *
     * If neither condition applies, the method returns the `fakeVertical` instance.
     */
    fun getCurrentVertical(): Vertical? {
        var vertical: Vertical? = null

        // When verticalsList is non-empty and no business type matches, the result is null and
        // fakeVertical is not used.
        if (verticalsList.isNotEmpty()) {
            verticalsList.forEach { it ->
                if (it.businessType == selectedChannel?.businessType?.value) {
                    vertical = it
                    return vertical
                }
            }
        } else {
            val deepLinkVertical = session.deepLink.businessType
            if (deepLinkVertical == selectedChannel?.businessType?.value) {
                return verticalTextManager.getVertical(selectedChannel?.businessType?.value)

            } else {
                return fakeVertical
            }
        }

        return null
    }

    /**
     * Sets up the channel with the selected channel and fake vertical.
     *
     * This method is used to configure the channel by setting up necessary data and listeners.
     * It sets the `selectedChannel` and `fakeVertical` properties based on the provided parameters,
     * retrieves the channels list from `initialDataManager`, and prepares query parameters for channel parameters.
     * It also sets up the channel listener, campaign listener, and performs tracking for the selected channel.
     * Finally, it checks the `selectedChannel` for online payment channels and either fetches online payment method IDs or loads channels accordingly.
     *
     * @param selectedChannel The channel that is selected for the setup.
     * @param fakeVertical The fake vertical associated with the channel.
     */
    fun setupChannel(
        selectedChannel: Channel?,
        fakeVertical: Vertical
    ) {
        this.selectedChannel = selectedChannel
        channelsList = initialDataManager.channels ?: listOf()

        locationDataRepository.let { location ->
            channelParameters = RestaurantsForFilterQueryParameters().also { params ->
                params.createQueryParams(
                    location.getPoint(),
                    location.getCountryId(),
                    location.getAreaId().toLong(),
                    shopListContextWrapperImpl.getIncludePaymentMethods(),
                    shopListContextWrapperImpl.getGaTrackingId(),
                    shopListContextWrapperImpl.getGaClientId()
                )
            }
        }

        // The listeners must be registered before any load starts, because results arrive only
        // through the onShopsLoaded and onError callbacks.
        channelManager.setChannelsListener(this)
        campaignManager.setCampaignListener(this)

        channelTrackingWrapper.selectChannel(selectedChannel?.keyName)

        // fakeVertical is lateinit. getCurrentVertical reads it when verticalsList is empty and
        // the deep link does not match, so calling that before setupChannel throws.
        this.fakeVertical = fakeVertical

        // Online-payment channels first fetch their method ids. onPaymentMethodIds then stores
        // them and calls getChannels, so the first request already carries paymentMethods.
        if (this.selectedChannel?.isOnlinePaymentChannel == true) {
            launch {
                channelManager.getOnlinePaymentMethodIds(locationDataRepository.getCountryId().toString())
                channelData.withOnlinePaymentMethods = true
            }
        } else {
            getChannels()
        }
    }

    /**
     * Handles the retry event for channel loading based on the current operation state.
     * If the operation state is set to 'STATE_EMPTY_RESULT', it emits the GO_BACK event.
     * If the operation state is set to 'STATE_ERROR', it resets the page number, clears the channels item list,
     * triggers the SHOW_LOADING_SCREEN event, and fetches channels again.
     */
    fun handleRetry() {
        when (operationState) {
            // An empty result is not retried. The screen is asked to go back instead.
            STATE_EMPTY_RESULT -> _event.m(GO_BACK)
            STATE_ERROR -> {
                // Paging and the accumulated list are reset before refetching, so the retried
                // request starts at offset zero with no duplicated shops.
                pagingManager.resetPageNumber()
                channelsItemList.clear()
                _event.m(SHOW_LOADING_SCREEN)
                getChannels()
            }
        }
    }

    /**
     * Opens the shop detail for a selected Shop item.
     *
     * This method is used to handle the action of opening the detail view of a specific Shop item.
     * It determines whether the Shop item can be shown using the `fwfPickupPoint` and, if the Shop item
     * is not `null`, shows its detail together with that result.
     *
     * @param shop The Shop item for which the detail view should be opened.
     */
    fun openShopDetail(shop: Shop?) {
        // This is set before the detail opens so that onDetailReturned tracks the channel view
        // again exactly once.
        isDetailLoaded = true
        val pickUpPoint = currentState.fwfPickupPoint
        val showPickupPoint =
            shop.let { PickupPointHelper.canShowUsingPickupPoint(shop, pickUpPoint) }

        shop?.let {
            showItemDetail(it, showPickupPoint)
        }
    }

    /**
     * Handles the click event on a shop item within the channel screen.
     *
     * This function is responsible for processing the click event on a shop item
     * specified by the unique shop [id] along with the item's [itemPosition] and
     * the corresponding banner information identified by [bannerId] and [bannerName].
     *
     * @param id The unique identifier of the clicked shop.
     * @param itemPosition The position of the clicked item in the channel screen.
     * @param bannerId The identifier of the banner associated with the item.
     * @param bannerName The name of the banner associated with the item.
     */
    fun onItemClicked(id: Long?, itemPosition: Int, bannerId: String, bannerName: String) {
        // The clicked shop is looked up by id among the loaded shops. An unknown id gives null,
        // and then no dialog or detail is shown.
        val item = channelsItemList.firstOrNull { it.id == id }
        selectedPosition = itemPosition

        launchDefault {
            ExternalTracking.trackProperty(
                ExternalProperty.CHANNEL,
                selectedChannel?.keyName,
                UNDEFINED_OWNER
            )
        }

        channelTrackingWrapper.trackItemClick(
            item, itemPosition, channelsList, locationDataRepository.getPoint() ?: "",
            session.deepLink.source,
            shopFiltersManager.getFilterPreference() as UserRestaurantFilterPreference,
            bannerName,
            bannerId
        )

        val pickUpPoint = currentState.fwfPickupPoint
        val showPickup =
            PickupPointHelper.canShowUsingPickupPoint(item, pickUpPoint)

        if (showPickup) {
            showPickUpPointDialog(item, getCurrentVertical())
        } else {
            if (item?.isPreorderAvailable == true) {
                val verticalHome = getCurrentVertical()
                showPreOrderAdviceDialog(item, verticalHome)
            } else {
                // Only the direct detail path sets this flag. The pickup and pre-order dialogs do
                // not cause a view to be tracked on return.
                isDetailLoaded = true
                item?.let {
                    showItemDetail(it, false)
                }
            }
        }
    }

    /**
     * Returns the selected channel id as a string.
     * This is used to create query parameters for channel requests.
     */
    fun getChannelsParam(): String {
        // The result is the selected channel id alone, or "null" when no channel is selected.
        val channelIds = StringBuilder()
        channelIds.append(
            selectedChannel?.id
        )
        initialDataManager.getChannel("tracking")
        return channelIds.toString()
    }

    fun onDetailReturned() {
        if (isDetailLoaded) {
            // The flag is cleared first, so repeated returns without a new detail do not track
            // again.
            isDetailLoaded = false
            trackChannelView()
        }
    }

    /**
     * Tracks the view of the current channel.
     *
     * This function is responsible for tracking the view of the current channel
     * based on the provided channel tracking wrapper [channelTrackingWrapper].
     */
    fun trackChannelView() {
        channelTrackingWrapper.trackView(
            channelsItemList, channelsList, verticalsList,
            if (selectedChannel?.businessType != BusinessType.RESTAURANT) "" else null,
            session.deepLink.source, pagingManager.totalItems, currentState.requestOrigin
        )
    }

    /**
     * Tracks the scroll events within the current channel.
     *
     * This function is responsible for tracking the scroll events within the current channel
     * based on the provided channel tracking wrapper [channelTrackingWrapper].
     */
    fun trackChannelScroll() {
        channelTrackingWrapper.trackScroll(
            channelsItemList,
            channelsList,
            verticalsList,
            session.deepLink.source,
            pagingManager.totalItems,
            currentState.requestOrigin
        )
    }

    override fun onError() {
        // A campaign failure hides the detail button. Channel load errors go through
        // onError(ApiError) instead.
        showCampaignDetailButton(false, null, null)
    }

    /**
     * Sets the favorite status for a shop identified by its [shopId].
     *
     * This method delegates the task of updating the favorite status of a shop to the
     * [userFavoriteManager] instance. It allows marking a shop as a favorite or removing
     * it from the user's list of favorites.
     *
     * @param shopId The unique identifier of the shop for which the favorite status is set.
     * @param isFavorite Set to `true` to mark the shop as a favorite, and `false` to remove it
     *                   from the user's list of favorites.
     */
    fun setFavorite(shopId: Long, isFavorite: Boolean) {
        userFavoriteManager.setFavorite(shopId, isFavorite)
    }

    /**
     * Handles the occurrence of an error during the channel
     * operation and triggers appropriate events based on the [error] response.
     *
     * If the error code is 602, it triggers a navigation event to the unavailable page.
     * Otherwise, it triggers a navigation event to display an error screen.
     *
     * @param error The error response containing information about the error.
     */
    override fun onError(error: ApiError) {
        // Both branches set STATE_ERROR, so handleRetry always refetches after either error. Only
        // the event sent to the screen differs.
        if (error.code != 602) {
            operationState = STATE_ERROR
            _event.m(SHOW_ERROR_SCREEN)
        } else {
            operationState = STATE_ERROR
            _event.m(GO_TO_UNAVAILABLE_PAGE)
        }
    }

    override fun onCampaignDetail(responseValue: CampaignDetailResponse) {
        // Saving campaign detail if exists
        responseValue.details?.let {
            campaignDetails = it
        }

        // Passing campaign flag (if details exists) and campaign id info to screen
        showCampaignDetailButton(responseValue.details != null, campaignId, campaignDetails)
    }

    /**
     * Handles the loading of shops [ArrayList<Shop>?] for a specific channel
     * along with applied filters [RestaurantAvailableSearchFilters] and paging information [Integer?].
     *
     * This method is called when shops are successfully loaded for a channel.
     * It performs various actions such as updating filter-related data, tracking filter application,
     * managing pagination, and converting shop data for display.
     *
     * @param restaurants The list of shops loaded for the channel.
     * @param filter The filters applied to the shop search.
     * @param total The total number of shops available (including pagination).
     */
    override fun onShopsLoaded(restaurants: ArrayList<Shop>?, filter: RestaurantAvailableSearchFilters?, total: Int?) {
        filter?.let {
            // The filter manager is set up once, from the first response that carries filters.
            // Later responses only trigger filter tracking.
            if (!shopFiltersManager.isInitialized()) {
                val userFilter = UserRestaurantFilterPreference(
                    RestaurantsForFilterQueryParameters(),
                    pagingManager
                )
                userFilter.createQueryMap()
                shopFiltersManager.setFilterPreference(userFilter)
                shopFiltersManager.setAvailableFilters(it)
                shopFiltersManager.updateFilters()
                shopFiltersManager.loadFilters(arrayListOf<Any>(), shopListContextWrapperImpl.getFilterContext(session))
                shopFiltersManager.getFilterPreference()
            }

            // The cast assumes the preference is the UserRestaurantFilterPreference set up above.
            // Another preference type would throw here.
            channelTrackingWrapper.trackFilterApplied(
                channelsItemList, channelsList, verticalsList, session.deepLink.source, pagingManager.totalItems, OpenOrigin.CHANNEL.origin,
                shopFiltersManager.getFilterPreference() as UserRestaurantFilterPreference
            )
        }

        restaurants?.let {
            // Each page is appended. channelsItemList holds every shop loaded so far, and that
            // full list is converted and passed to loadChannelItems each time.
            channelsItemList.addAll(it)
        }

        if (channelsItemList.isNotEmpty()) {
            operationState = STATE_LOADED
            // This throws if the response has shops but a null total. Shops added on earlier pages
            // keep channelsItemList non-empty, so a later page may also reach this line.
            val totalCount: Int = total!!
            // The page number only advances when the accumulated list is non-empty. The next
            // buildQueryParams reads the new offset from pagingManager.
            pagingManager.incrementPageNumber()
            pagingManager.totalItems = totalCount
            shopListConverterDataModel.setShopItems(channelsItemList)
            shopListConverterDataModel.setChannels(channelsList.toList())
            shopListConverterDataModel.totalItems = pagingManager.totalItems
            shopListConverterDataModel.verticalHeader = VerticalHeaderModel(
                getCurrentVertical(),
                verticalTextManager
            )
            loadChannelItems(
                shopListConverter.convert(shopListConverterDataModel),
                pagingManager.hasMorePages()
            )

            _event.m(HIDE_LOADING_SCREEN)

            // delta counts only the shops in this response, while channelsItemList.size counts all
            // pages. Example: a second page of 20 after 20 gives delta 20 and a list of 40.
            val delta = restaurants?.size ?: 0

            // A view is tracked only for an unfiltered first page. Later pages and filtered
            // reloads are tracked as load-more.
            if (pagingManager.isShowingFirstPage && !filterAdded) {
                // track view
                trackChannelView()
            } else {
                // track load more
                channelTrackingWrapper.trackLoadMore(
                    channelsItemList,
                    pagingManager.totalItems,
                    selectedChannel?.keyName,
                    delta,
                    pagingManager.currentPage
                )
            }
        } else {
            // track view
            trackChannelView()

            operationState = STATE_EMPTY_RESULT
            _event.m(SHOW_NO_RESULT_SCREEN)
        }
    }

    /**
     * Stores the online payment method ids and loads the channel items.
     */
    override fun onPaymentMethodIds(onlinePaymentMethodsIds: String) {
        this.onlinePaymentMethodsIds = onlinePaymentMethodsIds
        channelData.onlinePaymentMethodIds = onlinePaymentMethodsIds
        getChannels()
    }

    companion object {
        const val SHOW_LOADING_SCREEN = 0
        const val HIDE_LOADING_SCREEN = 1
        const val SHOW_NO_RESULT_SCREEN = 2
        const val SHOW_ERROR_SCREEN = 3
        const val GO_BACK = 4
        const val GO_TO_UNAVAILABLE_PAGE = 5
        /**
         * The states share one integer space with the event codes above and do not overlap them.
         * The events go to the screen through getEvent, while the states are internal only.
         */
        const val STATE_LOADING = 6
        const val STATE_LOADED = 7
        const val STATE_EMPTY_RESULT = 8
        const val STATE_ERROR = 9
        const val MIN_RATING = 4
        const val UNDEFINED_OWNER = "UNDEFINED"
    }
}
