/*
 * Drives the shop list screen. loadShoplist merges the stored filters and category into one
 * selected-filters string, asks the deeplink router for the user's age state, and fetches the
 * header and footer. It then collects a paging flow and posts each emission, together with that
 * header and footer, as a Components state. Load parameters persist in fields between calls, so
 * filtersQuery and categoryId carry over when a reload does not change them. State and title are
 * sent through LiveData with postValue, since loads run on the IO dispatcher, and a separate map
 * tracks header UI views the screen adds or removes.
 */
package com.renretix.new_verticals_home.businesslogic.viewmodels

import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.alchemist.ui.component.header.HeaderContent
import com.renretix.new_verticals_home.businesslogic.usecases.CleanLocalCache
import com.renretix.new_verticals_home.businesslogic.usecases.GetFooter
import com.renretix.new_verticals_home.businesslogic.usecases.GetHeader
import com.renretix.new_verticals_home.businesslogic.usecases.GetPagingComponent
import com.renretix.new_verticals_home.businesslogic.usecases.RemoveComponent
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.event.ShopListEvent
import com.renretix.new_verticals_home.view.event.PagingRootState
import com.renretix.new_verticals_home.view.navigation.ReloadOptions
import com.renretix.new_verticals_home.view.navigation.ShopListArguments
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.Pair

class ShopListViewModel(
    private val getPagingComponent: GetPagingComponent,
    private val removeComponent: RemoveComponent,
    private val cleanLocalCache: CleanLocalCache,
    private val getHeader: GetHeader,
    private val getFooter: GetFooter,
    private val loggingHandler: LoggingHandler,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    eventBus: EventBus
) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    private val dispatcherType: DispatcherType = DispatcherType.IO
    /**
     * Set at the start of each load, before the header, footer and paging requests, because all
     * three read this field rather than a parameter; a null router result counts as not adult.
     */
    private var ageValidated: Boolean = false
    /**
     * Kept across loads and replaced only when reloadOptions says the filters changed; null and
     * empty both mean no filters.
     */
    private var filtersQuery: String? = null
    private var categoryId: Long? = null
    private var businessType: String = ""
    private var verticalName: String = ""
    /**
     * The running load, kept so the next loadShoplist call can cancel it.
     */
    private var loadJob: Job? = null
    private val _state: MutableLiveData<PagingRootState> = MutableLiveData<PagingRootState>()
    val state: LiveData<PagingRootState>
        get() = _state

    /** The shop list events sent on the screen's bus (hide a component, retry), for the list fragment. */
    val events: LiveData<ShopListEvent> = getEventLiveData()

    private val _title: MutableLiveData<String> = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    /**
     * Header views keyed by id; the setter is private, so only clearHeaderComponents and
     * updateHeaderComponents change it.
     */
    var currentUIHeaderComponents: MutableMap<String, UIView<ComponentData>> = mutableMapOf()
        private set

    fun cleanCache() {
        launchCoroutine { cleanLocalCache() }
    }

    fun hideComponent(component: ComponentData) {
        launchCoroutine { removeComponent(component) }
    }

    fun loadShoplist(args: ShopListArguments, reloadOptions: ReloadOptions) {
        businessType = args.businessType
        if (reloadOptions.isFiltersChanged) {
            filtersQuery = args.filtersQuery
        }
        if (reloadOptions.isCategoryChanged) {
            // Selecting the current category again clears it.
            categoryId = if (categoryId == args.categoryId) {
                null
            } else {
                args.categoryId
            }
        }
        // Refresh for a first page, Idle otherwise, posted before any fetch starts so the screen
        // reacts at once.
        if (reloadOptions.isFirstPage) {
            _state.postValue(PagingRootState.Refresh)
        } else {
            _state.postValue(PagingRootState.Idle)
        }
        // Builds the selected-filters string: filtersQuery "brand:3" with categoryId 7 gives
        // "brand:3,businessCategoryId:7", category 7 alone gives "businessCategoryId:7", and
        // neither leaves it null.
        var filterAndCategory: String? = null
        if (!filtersQuery.isNullOrEmpty()) {
            filterAndCategory = filtersQuery
        }

        categoryId?.let { category ->
            val categoryFilter = "${CATEGORY}:${category}"
            filterAndCategory = filterAndCategory?.let { "$it,$categoryFilter" } ?: categoryFilter
        }
        // Started as its own launch, not inside loadJob, so cancelling the load below does not
        // cancel it, and the fetches do not wait for it to finish.
        cleanCache()
        // The previous load is cancelled, so its collector can no longer post a list built with
        // older filters over this one.
        loadJob?.cancel()
        // Failures in the load go to onError, which wraps them in an Exception and logs them.
        loadJob = launchCoroutine(dispatcherType = dispatcherType, onError = {
            loggingHandler.logException(Exception(it), emptyList(), false)
        }) {

            val ageValidation = deeplinkServiceRouter(AGE_VAL_SERVICE_URL, AgeValidatorUserState::class.java)

            ageValidated = ageValidation?.isAdult ?: false

            loggingHandler.addTrace("TRACE_PRE_FETCH_HEADER")
            // Header and footer are fetched one after the other, once per load, and every paging
            // emission below reuses these same two results.
            val header = fetchHeader(args, filterAndCategory)
            loggingHandler.addTrace("TRACE_PRE_FETCH_FOOTER")
            val footer = fetchFooter(args, filterAndCategory)
            loggingHandler.addTrace("TRACE_PRE_FETCH_PAGING_COMPONENT")
            // cachedIn ties the paging cache to this load's coroutine, so it lives until the next
            // load cancels it.
            val newPaginationComponent = createPagingData(args, filterAndCategory).cachedIn(this)

            // collectLatest drops handling of an older PagingData when a newer one arrives, so
            // each emission posts a fresh Components state.
            newPaginationComponent.collectLatest { shopListData ->
                updateState(
                    args,
                    shopListData,
                    header,
                    footer,
                    reloadOptions.isFirstPage
                )
            }
        }
    }

    private suspend fun fetchFooter(args: ShopListArguments, filterAndCategory: String?): ComponentData? =
        getFooter(businessType = args.businessType,
            commandId = args.commandId,
            searchQuery = args.keyword,
            selectedFilters = filterAndCategory,
            hash = args.hash,
            ageValidated = ageValidated)

    private suspend fun fetchHeader(args: ShopListArguments, filterAndCategory: String?): ComponentData? =
        getHeader(businessType = args.businessType,
            commandId = args.commandId,
            searchQuery = args.keyword,
            selectedFilters = filterAndCategory,
            hash = args.hash,
            ageValidated = ageValidated)

    private fun createPagingData(args: ShopListArguments, filterAndCategory: String?): Flow<PagingData<ComponentData>> =
        getPagingComponent(
            businessType = args.businessType,
            commandId = args.commandId,
            searchQuery = args.keyword,
            ageValidated = ageValidated,
            selectedFilters = filterAndCategory,
            hash = args.hash)

    private fun updateState(
        args: ShopListArguments,
        shopListData: PagingData<ComponentData>,
        headerData: ComponentData?,
        footerData: ComponentData?,
        isFirstPage: Boolean
    ) {
        // The title is taken from the header only when its content is HeaderContent; a missing
        // header or another content type gives an empty title.
        val newVerticalName = (headerData?.content as? HeaderContent)?.title ?: ""
        verticalName = newVerticalName
        _title.postValue(newVerticalName)
        _state.postValue(
            PagingRootState.Components(
                businessType = args.businessType,
                bodyComponents = shopListData,
                header = headerData,
                footer = footerData))
    }

    /**
     * Clears the local cache and then posts Refreshing, so the list reloads its pages from the
     * service rather than from stale local data.
     */
    fun refresh() {
        launchCoroutine {
            cleanLocalCache()
            _state.postValue(PagingRootState.Refresh)
        }
    }

    /**
     * Posts Loading right after starting the cache clear, without waiting for it to finish.
     */
    fun showLoading() {
        cleanCache()
        _state.postValue(PagingRootState.Loading)
    }

    fun clearHeaderComponents() {
        // Assigns a new map instead of clearing the old one, so a caller still holding the
        // previous map keeps its entries.
        currentUIHeaderComponents = mutableMapOf()
    }

    /**
     * Adding runs before removing, so if removedId equals the new component's key, the entry ends
     * up removed.
     */
    fun updateHeaderComponents(newComponent: Pair<String, UIView<ComponentData>>?, removedId: String?) {
        newComponent?.let { component ->
            currentUIHeaderComponents[component.first] = component.second
        }
        removedId?.let { id ->
            currentUIHeaderComponents.remove(id)
        }
    }

    companion object {
        /**
         * Key for the category entry in the selected-filters string.
         */
        private const val CATEGORY = "businessCategoryId"
        /**
         * Deeplink the router resolves to an AgeValidatorUserState at the start of each load.
         */
        const val AGE_VAL_SERVICE_URL = "renretix://age_validation_service"
    }
}
