/*
 * Drives search suggestions for a shop shelf screen. It loads a user's stored past searches,
 * remembers the query being run, and after the result either saves that query or, if nothing was
 * found, loads best-selling products. init must run first: without a model, shopId falls back to
 * INVALID_SHOP_ID and the search, save and best-seller paths do nothing. trackSearch either tracks
 * an event at once or holds it until loadNoResultSuggestions can send it along with the fetched
 * products.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renretix.commons.util.extensions.toNotNullable
import androidx.lifecycle.viewModelScope
import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.entities.tracking.TrackingData
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.SuggestionEnablerUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.detail.entities.vo.SuggestionsVo
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.isNull
import com.renretix.models.session.interfaces.SessionDataRepository
import kotlinx.coroutines.launch

internal class SuggestionViewModel(
    private val sessionDataRepository: SessionDataRepository,
    private val dataSource: SuggestionsDataSource,
    shelveDetailFwfManager: ShelveDetailFwfManager,
    shopDetailExtendedRepository: ShopDetailExtendedRepository,
    trackingManager: ShelveDetailTrackingManager,
    taggedProductLoadedTrackingManager: TaggedProductLoadedTrackingManager,
    private val cartRepository: CartRepository,
    private val oneClickToAddRepository: OneClickToAddRepository,
    private val shopDetailFwfManager: GenericFwfManager
) : CommonShelveViewModel(shopDetailExtendedRepository, trackingManager, shelveDetailFwfManager, taggedProductLoadedTrackingManager, cartRepository, oneClickToAddRepository, shopDetailFwfManager) {

    private val _bestSellers = MutableLiveData<List<ProductUiModel>>()
    private val _requireSuggestion = MutableLiveData<SuggestionEnablerUiModel>()
    private val _localSuggestion = MutableLiveData<Pair<Boolean, List<LocalSuggestionUiModel>>>()
    // Seeded only once, from the first local suggestions emission
    private val _initSuggestion = MediatorLiveData<List<String>>().apply {
        addSource(_localSuggestion) { localSuggestions ->
            value = localSuggestions.second.map { it.searchQuery }
            // Removing the source after its first value means later lists pushed by saveLastSearch
            // do not replace this initial list.
            removeSource(_localSuggestion)
        }
    }
    /**
     * The flag is true when the search had results and the query goes on to be saved, and false
     * when the result was empty.
     */
    private val _lastSearch = MutableLiveData<androidx.core.util.Pair<Boolean, LocalSuggestionUiModel>>()
    /**
     * Ensures SearchLoaded is tracked at most once per ViewModel, even if searchSuggestion runs
     * again.
     */
    private var searchLoaded = false
    /**
     * Holds any tracking event other than SearchSuccess or SearchLoaded until
     * loadNoResultSuggestions sends it with the best sellers.
     */
    private var trackingData: TrackingData? = null

    /**
     * Defaults to false, so queries are not saved until setEnableSuggestion(true) is called.
     */
    private var enableSuggestion: Boolean = false
    var currentSearch: LocalSuggestionUiModel? = null
        private set

    val initSuggestion: LiveData<List<String>>
        get() = _initSuggestion

    val bestSellers: LiveData<List<ProductUiModel>>
        get() = _bestSellers

    val lastSearch: LiveData<androidx.core.util.Pair<Boolean, LocalSuggestionUiModel>>
        get() = _lastSearch

    /**
     * Each read of this property builds a new mapped LiveData, so an observer should keep the
     * instance it first got.
     */
    val notifySuggestionChange: LiveData<Boolean>
        get() = _localSuggestion.map { it.first }

    val requireSuggestion: LiveData<SuggestionEnablerUiModel>
        get() = _requireSuggestion

    val localSuggestion: LiveData<Pair<Boolean, List<LocalSuggestionUiModel>>>
        get() = _localSuggestion

    fun init(model: ShopDetailShelveUiModel) {
        this.model = model
        requireSuggestions(model.shopId, model.tagMessage(), model.fromSearch())
    }

    /**
     * saveLastSuggestion runs first so lastSearch reflects the current query before any best
     * sellers are fetched.
     */
    fun onEmpty(emptyResult: Boolean) {
        saveLastSuggestion(emptyResult)

        if (emptyResult) {
            loadNoResultSuggestions()
        }
    }

    @JvmOverloads
    fun searchSuggestion(firstSearch: Boolean = true) {
        if (model?.fromSearch() == true) {
            viewModelScope.launch {
                // The == true comparison makes a null answer count as logged out.
                val logged = sessionDataRepository.isUserLogged() == true
                val userId = sessionDataRepository.getUserId().toNotNullable()
                val localSuggestions = dataSource.getLocalSuggestions(logged, userId, model!!.shopId, firstSearch)
                _localSuggestion.value = localSuggestions
                // A null result is still published to observers, but only a non-null list is
                // tracked.
                localSuggestions?.let { trackSearchLoaded(it) }
            }
        }
    }

    fun setCurrentQuery(query: String) {
        // Read once into a local, because the property recomputes from model on every access.
        val shopId = shopId
        if (isShopId(shopId)) {
            setSearch(LocalSuggestionUiModel(searchQuery = query, shopId = shopId))
        }
    }

    fun setEnableSuggestion(enable: Boolean) {
        enableSuggestion = enable
    }

    fun setSearch(localSuggestionUiModel: LocalSuggestionUiModel) {
        this.currentSearch = localSuggestionUiModel
    }

    /**
     * Emits an empty list when no-result suggestions are off or the shop id is invalid, so
     * observers still get a value.
     */
    private fun loadNoResultSuggestions()  {
        viewModelScope.launch {
            val shopId = shopId
            val products = if (mNoResultSuggestions && isShopId(shopId)) {
                dataSource.setInitData(SuggestionsVo(mHidePrice))
                dataSource.fetchBestSellers(shopId, LIMIT_SUGGESTIONS_PRODUCT)
            } else {
                emptyList()
            }

            _bestSellers.value = products
            // A pending event from trackSearch is sent together with the current search and the
            // fetched products.
            trackingData?.let {
                track(it, currentSearch, products)
            }
        }
    }

    /**
     * SearchSuccess is sent with the current search and SearchLoaded is sent as is. Any other
     * event is stored, and each new one replaces the last, rather than being sent immediately.
     */
    fun trackSearch(data: TrackingData) {
        when (data) {
            is TrackingData.SearchSuccess -> track(data, currentSearch)
            is TrackingData.SearchLoaded -> track(data)
            else -> trackingData = data
        }
    }

    private val shopId
        get() = model?.shopId ?: INVALID_SHOP_ID

    private fun requireSuggestions(shopId: Long, shopName: String, fromSearch: Boolean) {
        _requireSuggestion.value = SuggestionEnablerUiModel(shopId, shopName, fromSearch)
    }

    /**
     * All three conditions must hold: saving is enabled, the query is non-empty, and the user is
     * logged in.
     */
    private suspend fun isEnableSaveSuggestion(searchQuery: String): Boolean {
        val logged = sessionDataRepository.isUserLogged() == true
        return enableSuggestion && searchQuery.isNotEmpty() && logged
    }

    /**
     * With no currentSearch set, nothing is published or saved.
     */
    private fun saveLastSuggestion(emptyResult: Boolean) {
        currentSearch?.also {
            if (emptyResult) {
                _lastSearch.value = androidx.core.util.Pair(false, it)
            } else {
                _lastSearch.value = androidx.core.util.Pair(true, it)
                saveLastSearch(it)
            }
        }
    }

    /**
     * After saving, it reloads with logged = true and firstSearch = false. The new list reaches
     * localSuggestion and notifySuggestionChange but not initSuggestion.
     */
    private fun saveLastSearch(localSuggestion: LocalSuggestionUiModel) {
        val query = localSuggestion.searchQuery
        viewModelScope.launch {
            val shopId = shopId

            if (isEnableSaveSuggestion(query) && isShopId(shopId)) {
                val userId = sessionDataRepository.getUserId().toNotNullable()

                dataSource.saveLocalSuggestion(userId, localSuggestion)

                val localSuggestions = dataSource.getLocalSuggestions(true, userId, shopId, false)
                _localSuggestion.value = localSuggestions
            }
        }
    }

    private fun isShopId(shopId: Long): Boolean = shopId != INVALID_SHOP_ID

    /**
     * searchLoaded is set before trackSearch is called, and trackSearch sends SearchLoaded
     * straight to tracking. The Long shop id is narrowed with toInt, so -1 stays -1.
     */
    private fun trackSearchLoaded(localSuggestions: Pair<Boolean, List<LocalSuggestionUiModel>>) {
        if (!localSuggestions.isNull() && !searchLoaded) {
            val shopId = shopId.toInt()
            val localSuggestionsString: List<String> = localSuggestions.second.map { it.searchQuery }
            val loadedData = TrackingData.SearchLoaded(shopId, localSuggestionsString, false)
            searchLoaded = true
            trackSearch(loadedData)
        }
    }

    companion object {
        const val MAX_ITEMS_DB = 20
        private const val INVALID_SHOP_ID = -1L
        /**
         * Maximum number of best sellers requested when a search returns nothing.
         */
        private const val LIMIT_SUGGESTIONS_PRODUCT = 10
    }
}
