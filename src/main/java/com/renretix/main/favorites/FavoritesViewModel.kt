/*
 * Loads the user's favorite shops together with the channel list, puts shops that deliver to the
 * current coordinates first, and gives the adapter a list with section headers. refresh zips the
 * two requests, stores the sorted shops and the channels in fields, reports the load to
 * FavoritesGtmDispatcher, then either sets the adapter items or posts an EMPTY result.
 * onShopClicked later reads those same fields to turn the tapped row back into a Shop and emit a
 * navigation event. The adapter is lateinit, so it must be assigned before a refresh result
 * arrives.
 */
package com.renretix.main.favorites

import android.view.View
import clicks.ShopClickHandler
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.main.command.ShopClickCommand
import com.renretix.main.gtmtracking.favorites.FavoritesGtmDispatcher
import com.renretix.main.services.initialdata.GetInitialDataInterface
import com.renretix.models.models.shopping.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.ShoppingState
import com.renretix.models.results.InitialDataResult
import converters.ShopListConverter
import dispatchers.ShopListDispatcher
import events.NavigationEvent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import listeners.ShopListListener
import location.LocationRepository
import navigation.ShopNavigationRules
import pager.ShopPagerItem
import preorder.PreOrderDialogManager
import requests.ObservableRequest
import sections.ShopSectionHeader

class FavoritesViewModel: BaseViewModel(), ShopListListener, FavoritesActionListener {

    /**
     * Sorted result of the last refresh; onShopClicked searches it by id, so a click before any
     * load finds nothing.
     */
    private var shops: List<Shop> = emptyList()
    /**
     * Channels from the last zipped response, passed on when a click is recorded.
     */
    private var channels: List<Channel> = emptyList()
    lateinit var adapter: ShopListAdapter
    @Inject
    lateinit var apiGetClient: GetFavoriteShopsInterface
    @Inject
    lateinit var converter: ShopListConverter
    @Inject
    lateinit var locationDataRepository: LocationRepository
    @Inject
    lateinit var favoritesDispatcher: FavoritesGtmDispatcher
    @Inject
    lateinit var contextWrapper: FavoritesContextWrapper
    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager
    @Inject
    lateinit var apiInitialClient: GetInitialDataInterface
    @Inject
    lateinit var shopListDispatcher: ShopListDispatcher
    @Inject
    lateinit var currentState: ShoppingState

    fun refresh(origin: String) {
        // zip emits only once both requests have produced a value; channels is set inside the
        // combiner, so it is filled before the subscriber runs.
        val zip = Observable.zip(
                apiGetClient.getRxFavorites(locationDataRepository.locationId, contextWrapper.userHash, contextWrapper.locale, ""),
                apiInitialClient.getRxChannels(locationDataRepository.locationId, true),
                BiFunction<GetFavoriteShopsResult, InitialDataResult, Pair<GetFavoriteShopsResult, InitialDataResult>> { t1, t2 ->
                    channels = t2.channels
                    Pair(t1, t2)
                })
        val request = ObservableRequest(zip)
        request.bindTo(this)
        request.showLoading()
        val observer = request.subscribe(null) {
            val shopsResult = it.first
            val channelResult = it.second

            // Shops that deliver to the current coordinates are listed first.
            val shopsList = shopsResult.shops?.filter { shop -> !shop.isDeliversToCoordinates } ?: emptyList()
            val sortedShops = ArrayList<Shop>()
            sortedShops.addAll(shopsList)
            val shopWithCoordinatesList = shopsResult.shops?.filter { shop -> shop.isDeliversToCoordinates } ?: emptyList()
            // Inserting at index 0 keeps the delivering shops ahead of the rest, and filter keeps
            // the server order inside each group.
            sortedShops.addAll(0, shopWithCoordinatesList)
            shops = sortedShops

            val hasCoordinates = contextWrapper.hasCoordinates
            // Tracking gets the sorted list before the empty check, so an empty load is reported
            // as well.
            favoritesDispatcher.onFavoritesLoaded(origin, sortedShops, hasCoordinates)
            if (shops.isNotEmpty()) {
                val channelsList = channelResult.channels
                val currentShops = shops
                val showSectionHeaders = contextWrapper.hasCoordinates
                val hasUserHash = session.hasUserHash()
                val countryCode = converter.preferences.getCountryCode()
                val converted = converter.shopConverter.convert(currentShops, hasUserHash, countryCode, "my_favorite", channelsList)
                val items = ArrayList(converted)
                if (currentShops.isNotEmpty()) {
                    // The counts object belongs to the converter and persists across refreshes, so
                    // both counters are reset before recounting.
                    val counts = converter.shopCounts
                    counts.deliveringCount = 0
                    counts.notDeliveringCount = 0
                    for (shop in currentShops) {
                        if (shop.isDeliversToCoordinates) {
                            counts.deliveringCount++
                        }
                    }
                    counts.notDeliveringCount = currentShops.size - counts.deliveringCount
                    // size tracks the item count as headers are inserted; the header indexes
                    // assume the converter returns one item per shop.
                    var size = currentShops.size
                    if (showSectionHeaders) {
                        // One header above the delivering shops and one above the rest.
                        val deliveringCount = counts.deliveringCount
                        if (deliveringCount > 0) {
                            items.add(0, ShopSectionHeader(deliveringCount, true, showSectionHeaders))
                            size++
                        }
                        val notDeliveringCount = counts.notDeliveringCount
                        if (notDeliveringCount > 0) {
                            // Example: 2 delivering shops and 1 other put a header at 0, size
                            // becomes 4, and this header goes at 4 - 1 = 3, right after the two
                            // delivering items.
                            items.add(size - notDeliveringCount, ShopSectionHeader(notDeliveringCount, false, showSectionHeaders))
                        }
                    } else {
                        // Without coordinates, a single header counts all shops and is flagged as
                        // not delivering.
                        items.add(0, ShopSectionHeader(currentShops.size, false, showSectionHeaders))
                    }
                }
                adapter.shopClickedListener = this
                adapter.favoriteViewModelListener = this
                adapter.setItems(items)
            } else {
                // With no favorites the screen gets an EMPTY result instead of adapter items.
                resultLiveData.o(BaseViewModel.ResultState(BaseViewModel.RESULT.EMPTY, null))
            }
        }
        taskScheduler.add(observer)
    }

    override fun onErrorAtShop() {
        // Records the error on the injected ShoppingState rather than in this view model.
        currentState.errorAtShop = true
    }

    override fun onShopClicked(v: View?, position: Int, pageId: String?) {
        try {
            // Rows are matched to shops by id; rows that are not a ShopPagerItem, such as section
            // headers, give a null id and the click is ignored.
            val shop = adapter.getItemAt(position)
            val shopId: Long? = if (shop is ShopPagerItem) (shop as ShopPagerItem).shopId else null

            var shopToSend: Shop? = null
            if (shops.isNotEmpty() && shopId != null) {
                shopToSend = shops.firstOrNull { shop -> shop.id == shopId }
            }

            shopToSend?.let {
                // A null pageId is passed as an empty string; the click is recorded before any
                // navigation.
                ShopClickHandler.record(this, it, position, pageId ?: "", channels)
                val shopData = ShopClickCommand(it, v)
                val fwfPickupPoint = currentState.fwfPickupPoint
                // The pickup-point rule takes precedence over pre-order, and only shops that are
                // neither go to shop detail.
                if (ShopNavigationRules.isFwfPickupPoint(it, fwfPickupPoint)) {
                    navigationLiveData.o(NavigationEvent(NAVIGATION_PICK_UP_POINT, shopData))
                } else {
                    if (it.isPreorderAvailable) {
                        navigationLiveData.o(NavigationEvent(NAVIGATION_PRE_ORDER, shopData))
                    } else {
                        navigationLiveData.o(NavigationEvent(NAVIGATION_SHOP_DETAIL, shopData))
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception from the lookup, the recording or the navigation is printed and
            // dropped, so the click does nothing.
            exception.printStackTrace()
        }
    }

    companion object {
        /**
         * Codes carried by NavigationEvent that tell the observer which screen to open.
         */
        const val NAVIGATION_PRE_ORDER = 1
        const val NAVIGATION_SHOP_DETAIL = 2
        const val NAVIGATION_PICK_UP_POINT = 3
    }
}
