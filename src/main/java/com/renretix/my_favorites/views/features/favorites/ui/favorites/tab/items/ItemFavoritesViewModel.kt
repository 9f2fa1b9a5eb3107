/*
 * Backs the favourites items tab. Each call to getItemFavorites, including one on every resume
 * once the instance is registered as a lifecycle observer, fetches favourite groups and splits
 * them into opened and closed lists, which are exposed next to a screen state. Navigation and
 * snackbar messages go out as one-shot shared-flow events. Deleting an item prunes it from both
 * lists and offers a retry on failure. setOrigin should run before any tracking or deeplink
 * building, because all of them read _origin. The list size is recorded before leaving for an item
 * or shop so that getScrollOffset can correct the saved scroll position on return.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.my_favorites.domain.models.favorites.status.VendorStatus
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteItemUseCase
import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTab
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTabLocation
import com.renretix.my_favorites.views.features.favorites.tracks.models.MyFavoritesAction
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.ItemFavoritesState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.ItemFavoritesNavigation

import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

import dispatchers.CoroutineDispatcherProvider

import favorites.FavoritesGroup

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import resources.ResourceWrapper

import snackbar.SnackBarAction
import snackbar.SnackBarModel

import tracking.FavoritesTracker

import usecases.GetFavoriteItemsUseCase

internal class ItemFavoritesViewModel(
    private val deeplinkRouter: DeeplinkRouter,
    private val getItems: GetFavoriteItemsUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: FavoritesTracker,
    private val dispatcher: CoroutineDispatcherProvider,
    private val deleteFavoriteItemUseCase: DeleteFavoriteItemUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until a load returns at least one group. A load with no groups leaves both list
     * flows as they were.
     */
    private val _openedFavorites = MutableStateFlow<List<FavoritesGroup>?>(null)
    val openedFavorites: StateFlow<List<FavoritesGroup>?> = _openedFavorites
    private val _closedFavorites = MutableStateFlow<List<FavoritesGroup>?>(null)
    val closedFavorites: StateFlow<List<FavoritesGroup>?> = _closedFavorites
    private val _state = MutableStateFlow(ItemFavoritesState.LOADING_STATE)
    val state: StateFlow<ItemFavoritesState> = _state
    /**
     * Has no replay, so an event emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _navigation = MutableSharedFlow<ItemFavoritesNavigation>()
    val navigation: SharedFlow<ItemFavoritesNavigation> = _navigation
    private val _snackBarEvent = MutableSharedFlow<SnackBarModel>()
    val snackBarEvent: SharedFlow<SnackBarModel> = _snackBarEvent
    /**
     * Scroll index the UI saves through setScrollPosition and reads back through getScrollOffset.
     */
    private val _scrollPosition = mutableIntStateOf(0)
    /**
     * Total group count (opened plus closed), recorded by updateListOriginalSize just before
     * navigating away. It stays 0 until the first navigation.
     */
    private val listOriSize = mutableIntStateOf(0)
    /**
     * Sent to every tracker call and to the item deeplink. It keeps this placeholder until
     * setOrigin is called.
     */
    private var _origin = "NOT_SET"

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getItemFavorites()
    }

    /**
     * isLoading is optional UI state. It is set true before the use case runs and reset
     * afterwards, whatever the outcome.
     */
    fun deleteFavorite(id: Long, partnerId: Long, isLoading: MutableState<Boolean>?) {
        viewModelScope.launch(dispatcher.IO) {
            trackDeleteClicked(id)
            isLoading?.value = true
            when (val result = deleteFavoriteItemUseCase.invoke(partnerId, id)) {
                is Result2.Success -> {
                    handleDeleteFavoriteSuccess(id)
                }
                is Result2.Failure -> {
                    // The retry snackbar built here calls deleteFavorite again with the same
                    // arguments, which starts a new coroutine.
                    handleDeleteFavoriteFailure(id, partnerId, isLoading)
                }
            }
            isLoading?.value = false
        }
    }

    private suspend fun handleDeleteFavoriteSuccess(itemId: Long) {
        // The item is removed from both lists because the view model does not track which list
        // holds it.
        val localOpenedList = _openedFavorites.updateAndGet { it.filterOutItem(itemId) }
        val localClosedList = _closedFavorites.updateAndGet { it.filterOutItem(itemId) }
        val snackBarModel = SnackBarModel(
            message = resourceWrapper.getSuccessMessage(),
            state = SnackBarStyle.State.positive
        )
        showSnackbar(snackBarModel)
        // Switches to the empty state only when removing the item left both lists null or empty.
        if (localOpenedList.isNullOrEmpty() && localClosedList.isNullOrEmpty()) {
            _state.emit(ItemFavoritesState.EMPTY_STATE)
        }
    }

    /**
     * Drops items whose sku equals itemId, then drops any group left with no items. Example:
     * groups with skus [5,7] and [5], deleting 5, leave one group with [7]. A null receiver
     * returns null.
     */
    private fun List<FavoritesGroup>?.filterOutItem(itemId: Long): List<FavoritesGroup>? {
        return this?.mapNotNull { group ->
            val filteredItems = group.items.filter { item -> item.sku != itemId }
            if (filteredItems.isEmpty()) {
                null
            } else {
                FavoritesGroup(group, filteredItems)
            }
        }
    }

    fun getDeeplinkRouter() = deeplinkRouter

    // Shifts the saved scroll position back by the number of items added since the list size was recorded.
    fun getScrollOffset(): Int {
        val current = _scrollPosition.intValue
        val nowSize = (openedFavorites.value?.size ?: 0) + (closedFavorites.value?.size ?: 0)
        val actualSize = nowSize.minus(listOriSize.intValue)
        // The correction applies only when a size was recorded and groups were added since.
        // Example: recorded 4, now 6, saved position 10 gives 8. If the list shrank or nothing was
        // recorded, the saved position is returned unchanged.
        val diff = when {
            actualSize > 0 && listOriSize.intValue > 0 -> actualSize
            else -> 0
        }
        return current - diff
    }

    fun getTitleText() = resourceWrapper.getTitle()

    fun getSubtitleText() = resourceWrapper.getSubtitle()

    fun getEmptyStateText() = resourceWrapper.getEmptyText()

    /**
     * Tracking and the size snapshot happen before the navigation event. The pickup flag is true
     * only for VendorStatus.PICKUP, so a null status counts as not pickup.
     */
    fun goToItem(shopId: Long, shopName: String, productSku: Long, vendorStatus: VendorStatus?) {
        viewModelScope.launch(dispatcher.IO) {
            trackProductClicked(shopId, shopName, productSku, vendorStatus)
            updateListOriginalSize()
            _navigation.emit(
                ItemFavoritesNavigation.GoToItem(
                    shopId, productSku, vendorStatus == VendorStatus.PICKUP
                )
            )
        }
    }

    fun goToShop(id: Long, name: String, status: VendorStatus?) {
        viewModelScope.launch(dispatcher.IO) {
            trackGoToShop(id, name, status)
            updateListOriginalSize()
            _navigation.emit(ItemFavoritesNavigation.GoToShop(id))
        }
    }

    /**
     * Unlike goToItem and goToShop, this neither tracks nor records the list size.
     */
    fun goToShoplist() {
        viewModelScope.launch(dispatcher.IO) {
            _navigation.emit(ItemFavoritesNavigation.GoToShoplist)
        }
    }

    fun setOrigin(origin: String) {
        _origin = origin
    }

    fun setScrollPosition(position: Int) {
        _scrollPosition.intValue = position
    }

    private fun trackDeleteClicked(itemId: Long) {
        tracker.deleteClicked(_origin, FavoriteTabLocation.ITEMS, itemId.toString())
    }

    fun trackEmptySearch() {
        tracker.trackEmptySearch(_origin, MyFavoritesAction.EMPTY_SEARCH_ITEMS)
    }

    private fun trackGoToShop(vendorId: Long, vendorName: String, vendorStatus: VendorStatus?) {
        tracker.trackGoToShop(_origin, FavoriteTabLocation.ITEMS, vendorId, vendorName, vendorStatus)
    }

    private fun trackProductClicked(
        vendorId: Long,
        vendorName: String,
        itemSku: Long,
        vendorStatus: VendorStatus?
    ) {
        tracker.trackProductClicked(
            _origin, FavoriteTabLocation.ITEMS, vendorId, vendorName, itemSku, vendorStatus
        )
    }

    private fun updateListOriginalSize() {
        listOriSize.intValue = (openedFavorites.value?.size ?: 0)
            .plus(closedFavorites.value?.size ?: 0)
    }

    /**
     * id, partnerId and isLoading are kept only so the retry action can repeat the same deletion.
     */
    private fun handleDeleteFavoriteFailure(id: Long, partnerId: Long, isLoading: MutableState<Boolean>?) {
        val snackBarModel = SnackBarModel(
            message = resourceWrapper.getErrorMessage(),
            action = SnackBarAction(resourceWrapper.getRetryLabel()) {
                deleteFavorite(id, partnerId, isLoading)
            },
            state = SnackBarStyle.State.error
        )
        showSnackbar(snackBarModel)
    }

    /**
     * Emits in its own coroutine, so the caller does not wait for a collector to take the event.
     */
    private fun showSnackbar(data: SnackBarModel) {
        viewModelScope.launch(dispatcher.Default) {
            _snackBarEvent.emit(data)
        }
    }

    private suspend fun emitErrorState() {
        _state.emit(ItemFavoritesState.ERROR_STATE)
    }

    /**
     * The tracker receives the raw lists, which may be null. When only one list is null, it is
     * stored as an empty list so the UI never reads null in the success state.
     */
    private suspend fun handleFavoritesSuccess(
        opened: List<FavoritesGroup>?,
        closed: List<FavoritesGroup>?
    ) {
        tracker.loadFavorite(_origin, FavoriteTab.ITEMS, opened, closed)
        if (opened.isNullOrEmpty() && closed.isNullOrEmpty()) {
            _state.emit(ItemFavoritesState.EMPTY_STATE)
        } else {
            // Both lists are emitted before SUCCESS_STATE, so a collector reacting to the state
            // finds the lists already filled.
            _openedFavorites.emit(opened ?: emptyList())
            _closedFavorites.emit(closed ?: emptyList())
            _state.emit(ItemFavoritesState.SUCCESS_STATE)
        }
    }

    fun getItemFavorites() {
        viewModelScope.launch(dispatcher.IO) {
            // Loading is emitted first on every refresh, so the screen shows loading on each
            // resume.
            _state.emit(ItemFavoritesState.LOADING_STATE)
            when (val result = getItems()) {
                is Result2.Success -> handleFavoritesSuccess(
                    result.value.opened,
                    result.value.closed
                )

                is Result2.Failure -> emitErrorState()
            }
        }
    }

    fun buildItemDeeplink(vendorId: Long, itemId: Long, openedShop: Boolean) =
        DeeplinkBuilder().apply {
            host(DEEPLINK_ITEM_HOST)

            // Builds "vendorId/products/itemId". For example, vendor 12 and item 34 give
            // "12/products/34".
            path(
                vendorId.toString()
                    .plus("/")
                    .plus(DEEPLINK_ITEM_PATH)
                    .plus("/").plus(itemId)
            )

            queryParam(DEEPLINK_ITEM_ORIGIN, _origin)

            // openedShop chooses between the pickup and delivery occasion values.
            val occasion = when {
                openedShop -> DEEPLINK_ITEM_OCCASION_PICKUP
                else -> DEEPLINK_ITEM_OCCASION_DELIVERY
            }
            queryParam(DEEPLINK_ITEM_OCCASION, occasion)
            queryParam(DEEPLINK_ITEM_RESOLVER, DEEPLINK_ITEM_RESOLVER_SHOP)
        }.build(false)

    /**
     * Holds the host, path and query names and values that buildItemDeeplink writes into the item
     * deeplink.
     */
    companion object {

        private const val BT = "bt"
        private const val DEEPLINK_HOME_HOST = "home"
        private const val DEEPLINK_SHOP_HOST = "shop_detail"
        private const val DEEPLINK_SHOPLIST_HOST = "verticals"
        private const val DEEPLINK_ITEM_HOST = "food_product_configuration"
        private const val DEEPLINK_ITEM_OCCASION = "occasion"
        private const val DEEPLINK_ITEM_OCCASION_DELIVERY = "DELIVERY"
        private const val DEEPLINK_ITEM_OCCASION_PICKUP = "PICKUP"
        private const val DEEPLINK_ITEM_RESOLVER = "resolver"
        private const val DEEPLINK_ITEM_RESOLVER_SHOP = "SHOPDETAIL"
        private const val DEEPLINK_ITEM_ORIGIN = "origin"
        private const val DEEPLINK_ITEM_PATH = "products"
        private const val ORIGIN = "origin"
        private const val VALUE_ORIGIN = "my-favorites"
        private const val RESTAURANT = "RESTAURANT"
        private const val ITEM = "ITEM"
        // MAX_ITEMS is the only constant here that is not private, so code outside the class can
        // read it.
        const val MAX_ITEMS = 12
    }
}
