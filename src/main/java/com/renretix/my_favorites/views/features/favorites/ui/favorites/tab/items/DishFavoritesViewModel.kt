/*
 * Backs the favorite-dishes tab by loading favorite and other shops with their products through
 * GetDishesUseCase on every resume and exposing the result as a Loading, Empty, Content or Error
 * state flow. User actions arrive as method calls that record analytics, then emit one-off
 * navigation or snackbar events on shared flows the UI collects. A successful delete prunes the
 * product from the current Content state locally instead of reloading, and a failed one shows a
 * snackbar whose retry repeats the same call. The origin given to setOrigin goes into every
 * tracking event and item deeplink, and the last clicked shop id is kept so the next reload can
 * scroll back to it.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_favorites.commons.snackbar.SnackbarType
import com.renretix.my_favorites.domain.models.favorites.status.VendorStatus
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteItemUseCase
import com.renretix.my_favorites.extensions.onFailure
import com.renretix.my_favorites.extensions.onSuccess
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTab
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTabLocation
import com.renretix.my_favorites.views.features.favorites.tracks.models.MyFavoritesAction
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.DishFavoritesNavigation
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.DishFavoritesState
import a8.trackEvent
import az1.FavoriteShop
import b12.PartnerFavoritesTrace
import iz1.GetDishesUseCase
import my1.DispatcherProvider
import ny1.SnackbarAction
import ny1.SnackbarData
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import q02.ResourceWrapper
import r02.FavoritesTracker
import wr2.Analytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a DefaultLifecycleObserver it reloads on each resume, but only once it has been added to a
 * lifecycle; deeplinkRouter is the only public constructor property.
 */
internal class DishFavoritesViewModel(
    val deeplinkRouter: DeeplinkRouter,
    private val getDishes: GetDishesUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: FavoritesTracker,
    private val dispatcher: DispatcherProvider,
    private val deleteFavoriteItemUseCase: DeleteFavoriteItemUseCase,
    private val itemFavoritesTrace: PartnerFavoritesTrace,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays NOT_SET until setOrigin is called, and whatever value it holds is sent with analytics
     * and written into item deeplinks.
     */
    private var _origin: String = "NOT_SET"
    /**
     * Shop id set by goToShop and goToItem; handleFavoritesSuccess uses it once to restore the
     * scroll position and then clears it.
     */
    private var clickedItemId: Long? = null

    private val _state: MutableStateFlow<DishFavoritesState> = MutableStateFlow(DishFavoritesState.Loading)
    val state: StateFlow<DishFavoritesState> = _state
    private val _scrollPosition: MutableStateFlow<Int> = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> = _scrollPosition

    /**
     * With no replay, emit suspends until each current collector takes the event, and an event
     * emitted while nothing collects is dropped.
     */
    private val _navigation: MutableSharedFlow<DishFavoritesNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<DishFavoritesNavigation> = _navigation

    private val _snackBarEvent: MutableSharedFlow<SnackbarData> = MutableSharedFlow()
    val snackBarEvent: SharedFlow<SnackbarData> = _snackBarEvent

    /**
     * The trace runs from construction until stopItemFavoritesTrace is called.
     */
    init {
        itemFavoritesTrace.start()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)

        getItemFavorites()
    }

    fun getItemFavorites() {
        viewModelScope.launch(dispatcher.io) {
            // Loading is emitted first, so every reload, including each resume, briefly replaces
            // any shown content.
            _state.emit(DishFavoritesState.Loading)
            // The success value is destructured into the favorites and others lists, either of
            // which may be null.
            getDishes.execute().onSuccess { (favorites, others) ->
                handleFavoritesSuccess(favorites, others)
            }.onFailure {
                handleFavoritesFailure()
            }
        }
    }

    fun deleteFavorite(
        sku: Long,
        shopId: Long,
        isLoading: MutableState<Boolean>?,
    ): Job {
        // Returning the Job lets a caller wait for or cancel the delete.
        return viewModelScope.launch(dispatcher.io) {
            trackDeleteFavoriteClick(sku)
            // The optional loading flag is raised before the call and lowered after either
            // outcome.
            isLoading?.value = true
            deleteFavoriteItemUseCase.execute(
                shopId = shopId,
                productSku = sku,
            ).onSuccess {
                handleDeleteFavoriteSuccess(sku)
            }.onFailure {
                // The error snackbar's retry calls deleteFavorite again with the same sku, shop
                // and loading flag.
                showDeleteErrorSnackbar(sku, shopId, isLoading)
            }
            isLoading?.value = false
        }
    }

    fun stopItemFavoritesTrace() {
        itemFavoritesTrace.stop()
    }

    fun goToShop(id: Long, name: String, status: VendorStatus?) {
        viewModelScope.launch(dispatcher.io) {
            trackShopClick(id, name, status)
            // Remembered before navigating so the reload on return can scroll back to this shop.
            clickedItemId = id
            _navigation.emit(DishFavoritesNavigation.ToShop(shopId = id))
        }
    }

    fun goToShoplist() {
        viewModelScope.launch(dispatcher.io) {
            _navigation.emit(DishFavoritesNavigation.ToShopList)
        }
    }

    fun goToItem(shopId: Long, shopName: String, productSku: Long, vendorStatus: VendorStatus?) {
        viewModelScope.launch(dispatcher.io) {
            trackProductClick(shopId, shopName, productSku, vendorStatus)
            // The shop id, not the sku, is remembered because scroll restoration searches the shop
            // list.
            clickedItemId = shopId
            _navigation.emit(
                DishFavoritesNavigation.ToItem(
                    shopId = shopId,
                    sku = productSku,
                    asPickup = vendorStatus == VendorStatus.PICKUP,
                ),
            )
        }
    }

    fun trackEmptySearchItems() {
        tracker.trackAction(_origin, MyFavoritesAction.EMPTY_SEARCH_ITEMS)
    }

    /**
     * For shopId 12, sku 34 and isPickup false, the path is 12/products/34 with origin, occasion
     * DELIVERY and resolver SHOPDETAIL as query parameters.
     */
    fun buildItemDeeplink(shopId: Long, productSku: Long, isPickup: Boolean): String {
        return DeeplinkBuilder().apply {
            host(DEEPLINK_ITEM_HOST)
            path("$shopId/$DEEPLINK_ITEM_PATH/$productSku")
            queryParam(DEEPLINK_ITEM_ORIGIN, _origin)
            queryParam(DEEPLINK_ITEM_OCCASION, DEEPLINK_ITEM_OCCASION_DELIVERY.takeIf { !isPickup } ?: DEEPLINK_ITEM_OCCASION_PICKUP)
            queryParam(DEEPLINK_ITEM_RESOLVER, DEEPLINK_ITEM_RESOLVER_SHOP)
        }.build(false)
    }

    fun setOrigin(origin: String) {
        _origin = origin
    }

    fun setScrollPosition(position: Int) {
        _scrollPosition.value = position
    }

    private suspend fun handleFavoritesSuccess(favorites: List<FavoriteShop>?, others: List<FavoriteShop>?) {
        tracker.trackFavorites(_origin, FavoriteTab.ITEMS, favorites, others)
        // Empty is chosen only when both lists are null or empty; one non-empty list is enough for
        // Content, with the missing list shown as empty.
        if (favorites.isNullOrEmpty() && others.isNullOrEmpty()) {
            _state.emit(DishFavoritesState.Empty(title = resourceWrapper.getEmptyTitle(), subtitle = resourceWrapper.getEmptySubtitle()))
        } else {
            _state.emit(
                DishFavoritesState.Content(
                    favorites = favorites.orEmpty(),
                    others = others.orEmpty(),
                ),
            )
            // Indices count favorites first, then others: with two favorite shops, a clicked shop
            // at position 1 of others gives scroll position 3.
            val allShops = (favorites.orEmpty() + others.orEmpty())
            // Scroll back to the shop that was last clicked, then forget it
            clickedItemId?.let { itemId ->
                val index = allShops.indexOfFirst { it.shopId == itemId }
                // If the clicked shop is gone (index -1), the scroll position stays as it was, but
                // the id is still cleared.
                if (index >= 0) _scrollPosition.value = index
                clickedItemId = null
            }
        }
    }

    private suspend fun handleFavoritesFailure() {
        _state.emit(DishFavoritesState.Error(resourceWrapper.getErrorMessage()))
    }

    private fun trackShopClick(shopId: Long, name: String, status: VendorStatus?) {
        tracker.trackShopClick(
            _origin,
            FavoriteTabLocation.ITEMS,
            shopId,
            name,
            status,
        )
    }

    private fun trackProductClick(shopId: Long, shopName: String, productSku: Long, status: VendorStatus?) {
        Analytics.trackEvent(
            "product.clicked",
            "my_favorites",
            mapOf(
                "origin" to _origin,
                "shopId" to shopId.toString(),
                "shopName" to shopName,
                "productSku" to productSku.toString(),
                "shopOpen" to when (status) {
                    // shopOpen is true for OPENED and PICKUP, and false for every other status and
                    // for null.
                    VendorStatus.OPENED, VendorStatus.PICKUP -> true
                    else -> false
                },
            ),
            true,
        )
    }

    private suspend fun handleDeleteFavoriteSuccess(
        sku: Long,
    ) {
        // Only a Content state is pruned; in Loading, Empty or Error the state is left unchanged,
        // yet the success snackbar below is still shown.
        val currentState = _state.value as? DishFavoritesState.Content
        currentState?.let { state ->
            val updatedFavorites = filterOutFavoriteItem(sku, state.favorites)
            val updatedOthers = filterOutFavoriteItem(sku, state.others)
            // Removing the last product of the last shop turns the screen into Empty, using the
            // same texts as an empty load.
            if (updatedFavorites.isEmpty() && updatedOthers.isEmpty()) {
                _state.emit(DishFavoritesState.Empty(title = resourceWrapper.getEmptyTitle(), subtitle = resourceWrapper.getEmptySubtitle()))
            } else {
                _state.emit(
                    DishFavoritesState.Content(
                        favorites = updatedFavorites,
                        others = updatedOthers,
                    ),
                )
            }
        }
        showDeleteSuccessSnackbar()
    }

    /**
     * Removes the sku from every shop in the list, not just the deleted shop, and drops shops left
     * with no products: deleting sku 5 turns a shop with [5, 7] into [7] and removes a shop with
     * [5].
     */
    private fun filterOutFavoriteItem(sku: Long, favoriteShop: List<FavoriteShop>): ArrayList<FavoriteShop> {
        val updatedFavoriteShops = arrayListOf<FavoriteShop>()
        favoriteShop.forEach { shop ->
            val updatedProducts = shop.products.filter { it.sku != sku }
            val shouldBeAdded = updatedProducts.isNotEmpty()
            if (shouldBeAdded) {
                updatedFavoriteShops.add(
                    shop.copy(products = updatedProducts),
                )
            }
        }
        return updatedFavoriteShops
    }

    private fun trackDeleteFavoriteClick(sku: Long) {
        Analytics.trackEvent(
            eventName = "favorite_dish.clicked",
            eventCategory = "my_favorites",
            data = mapOf(
                "origin" to _origin,
                "favoriteAction" to MyFavoritesAction.DELETE.value,
                "productSku" to sku.toString(),
            ),
            true,
        )
    }

    private fun showDeleteSuccessSnackbar() {
        val data = SnackbarData(
            text = resourceWrapper.getDeleteSuccessMessage(),
            action = null,
            type = SnackbarType.POSITIVE,
        )
        // Emitting in its own coroutine means the delete coroutine does not wait for snackbar
        // collectors.
        viewModelScope.launch(dispatcher.default) {
            _snackBarEvent.emit(data)
        }
    }

    private fun showDeleteErrorSnackbar(sku: Long, shopId: Long, isLoading: MutableState<Boolean>?) {
        val data = SnackbarData(
            text = resourceWrapper.getDeleteErrorMessage(),
            action = SnackbarAction(text = resourceWrapper.getRetryLabel()) {
                // The retry starts a new delete Job, which tracks the click again and raises the
                // same loading flag.
                deleteFavorite(sku, shopId, isLoading)
            },
            type = SnackbarType.ERROR,
        )
        viewModelScope.launch(dispatcher.default) {
            _snackBarEvent.emit(data)
        }
    }

    companion object {
        private const val BT = "bt"
        private const val DEEPLINK_HOME_HOST = "home"
        private const val DEEPLINK_ITEM_HOST = "food_product_configuration"
        private const val DEEPLINK_ITEM_PATH = "products"
        private const val DEEPLINK_ITEM_OCCASION = "occasion"
        private const val DEEPLINK_ITEM_OCCASION_DELIVERY = "DELIVERY"
        private const val DEEPLINK_ITEM_OCCASION_PICKUP = "PICKUP"
        private const val DEEPLINK_ITEM_RESOLVER = "resolver"
        private const val DEEPLINK_ITEM_RESOLVER_SHOP = "SHOPDETAIL"
        private const val DEEPLINK_SHOPLIST_HOST = "verticals"
        private const val DEEPLINK_SHOP_HOST = "shop_detail"
        private const val ITEM = "ITEM"
        private const val ORIGIN = "origin"
        private const val RESTAURANT = "RESTAURANT"
        private const val VALUE_ORIGIN = "my-favorites"
        private const val DEEPLINK_ITEM_ORIGIN = "origin"
    }
}
