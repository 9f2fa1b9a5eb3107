/*
 * Loads the user's favourite shops and the country's channels as one zipped request, orders the
 * shops so those delivering to the stored coordinates come first, and passes converted list items
 * to the adapter, or reports an empty result. The view model is also the adapter's click and
 * favourite listener. A click maps the row's shop id back to the cached shop list and emits a
 * navigation event whose code depends on whether the shop is a pick-up point, offers pre-order, or
 * neither. Clicks can only resolve a shop after a load has filled the cache.
 */
package com.renretix.favorites

import android.view.View
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.command.ShopNavigationEvent
import com.renretix.converters.favorites.FavoritesConverter
import com.renretix.core.CustomDisposable
import com.renretix.extensions.favoritesLoaded
import com.renretix.extensions.shopClicked
import com.renretix.gtmtracking.favorites.FavoritesDispatcher
import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.campaign.PickUpPointCampaign
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.home.network.InitialDataResult
import com.renretix.main.favorites.GetFavoriteShopsResult
import com.renretix.services.initialdata.GetInitialDataInterface
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import org.koin.core.component.inject
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor() : BaseViewModel(), ShopListItemClickListener,
    FavoriteViewModelListener {

    /**
     * These three are resolved through Koin's inject delegate, while the lateinit fields below are
     * set by Hilt field injection.
     */
    private val apiGetClient: GetFavoriteShopsInterface by inject()
    private val apiInitialClient: GetInitialDataInterface by inject()
    private val converter: FavoritesConverter by inject()
    @Inject
    lateinit var adapter: FavoritesAdapter
    @Inject
    lateinit var currentState: CurrentState
    @Inject
    lateinit var contextWrapper: FavoritesContextWrapper
    @Inject
    lateinit var locationDataRepository: LocationDataRepository
    @Inject
    lateinit var shopListDispatcher: ShopListDispatcher
    @Inject
    lateinit var favoritesDispatcher: FavoritesDispatcher
    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    /** The favourites requests in flight, dropped with the view model. */
    private val taskScheduler = CompositeDisposable()

    /**
     * Ordered shops from the last load; click handling searches this list by id.
     */
    private var shops: List<Shop> = emptyList()
    /**
     * Filled inside the zip function and passed along with click tracking events.
     */
    private var channels: List<Channel> = emptyList()

    fun load(origin: String) {
        // Zip emits only once both requests have produced a value, so processResult always sees a
        // matched pair.
        val observable = Observable.zip(
            apiGetClient.getRxFavorites(
                locationDataRepository.getCountryId(),
                contextWrapper.latitudePreference,
                contextWrapper.longitudePreference,
                contextWrapper.getIncludePaymentMethods()
            ),
            apiInitialClient.getRxChannels(
                locationDataRepository.getCountryId(),
                true
            ),
            BiFunction { f: GetFavoriteShopsResult, r: InitialDataResult ->
                channels = r.channels.orEmpty()
                // Channels are stored as a side effect before the pair reaches processResult.
                Pair(f, r)
            }
        )

        val customDisposable = CustomDisposable(observable)
            .viewModel(this)
            .withLoader()
            .run { pair -> processResult(pair.first, pair.second, origin) }

        // Kept here so onCleared can dispose of the request.
        taskScheduler.add(customDisposable)
    }

    override fun onCleared() {
        // Disposing in-flight requests stops a late result from updating a cleared view model.
        taskScheduler.clear()
        super.onCleared()
    }

    private fun emptyResult() {
        errorVisibility.value = BaseViewModel.ServiceResult.EMPTY()
    }

    private fun processResult(favorites: GetFavoriteShopsResult, initialData: InitialDataResult, origin: String) {
        val orderedShops = orderShops(favorites.shops)
        shops = orderedShops
        // The loaded event is tracked before the empty check, so it also fires for zero shops.
        favoritesLoaded(shops, origin, contextWrapper.hasCoordinates())

        if (shops.isNotEmpty()) {
            updateResult(initialData.channels.orEmpty())
        } else {
            emptyResult()
        }
    }

    // Shops that deliver to the current coordinates go first
    private fun orderShops(shops: List<Shop>?): List<Shop> {
        // Example: input [A no, B yes, C no, D yes] gives [A, C], then [B, D] is inserted at index
        // 0, giving [B, D, A, C]. Each group keeps its original relative order. A null input
        // returns an empty list, which leads to emptyResult.
        val orderedShops = mutableListOf<Shop>()
        shops?.let {
            val nonDeliveryShops = it.filterNot { it.isDeliversToCoordinates }
            orderedShops.addAll(nonDeliveryShops)
            val deliveryShops = it.filter { it.isDeliversToCoordinates }
            orderedShops.addAll(0, deliveryShops)
        }
        return orderedShops
    }

    private fun updateResult(channels: List<Channel>) {
        val list = converter.getFullViewModelList(shops, channels, session, contextWrapper.hasCoordinates())

        // The listeners are set again on every update, before the list reaches the adapter.
        adapter.shopClickedListener = this
        adapter.favoriteViewModelListener = this
        adapter.updateList(list)
    }

    override fun onItemClicked(v: View?, position: Int, touchedZone: String?) {
        try {
            // Rows that are not InfoCardUiModel give a null id, so the click does nothing.
            val shopId = (adapter.getItem(position) as? InfoCardUiModel)?.shopId
            val shop = getRestaurant(shopId)
            shop?.apply {
                this@FavoritesViewModel.shopClicked(shop, position, touchedZone ?: String.empty(), this@FavoritesViewModel.channels)
                val shopNavigationEvent = ShopNavigationEvent(shop, v)
                val fwfPickupPoint = currentState.getFwfPickupPoint()
                // The pick-up point check comes first, so it wins over pre-order when both apply.
                when {
                    PickUpPointCampaign.isPickUpPoint(shop, fwfPickupPoint) -> navigation.value = NavigationEvent(NAVIGATION_PICK_UP_POINT, shopNavigationEvent)
                    shop.isPreorderAvailable -> navigation.value = NavigationEvent(NAVIGATION_PRE_ORDER, shopNavigationEvent)
                    else -> navigation.value = NavigationEvent(NAVIGATION_SHOP_DETAIL, shopNavigationEvent)
                }
            }
        } catch (e: Exception) {
            // Any failure during lookup, tracking or navigation is only printed, and no event is
            // emitted.
            e.printStackTrace()
        }
    }

    private fun getRestaurant(restaurantId: Long?): Shop? {
        return when {
            // If ids repeat, firstOrNull returns the earliest match in the ordered list.
            shops.isEmpty() || restaurantId == null -> null
            else -> shops.firstOrNull { it.id == restaurantId }
        }
    }

    override fun onFavoriteClick() {
        // Only raises the shared flag; this method reloads nothing.
        currentState.isChangeFavorites = true
    }

    companion object {
        /**
         * Navigation observers tell the three destinations apart by these codes.
         */
        const val NAVIGATION_PRE_ORDER = 1
        const val NAVIGATION_SHOP_DETAIL = 2
        const val NAVIGATION_PICK_UP_POINT = 3
    }
}
