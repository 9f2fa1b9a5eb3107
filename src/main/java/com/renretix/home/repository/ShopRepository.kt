/*
 * Fetches shop lists, filter results and single-restaurant details from the ShopsData API, and
 * hands every result back through caller-supplied callbacks. Each public method builds one or two
 * requests with apiClient and wraps them in a disposable that gets errorHandler, ioScheduler and
 * threadScheduler. It then passes that disposable to the inherited scheduler. The caller's
 * PagingManager objects are the shared state: they are changed only when a response has content,
 * so a later call reads the updated offsets. The success, error and executeAnyway callbacks are
 * handed to the disposable rather than called here, except in the early argument check in
 * getShopInfo.
 */
package com.renretix.home.repository

import com.renretix.home.enums.HomeType
import com.renretix.home.filter.ShopListFilterPreference
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.model.ShopListFilterResponse
import com.renretix.home.model.ShopListSearch
import com.renretix.home.network.InitialDataResult
import com.renretix.home.network.ShopListResult
import com.renretix.home.service.ShopsData
import com.renretix.home.utils.ShopRepositoryHelper
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.filter.FilterQueryParameters
import com.renretix.models.results.GetRestaurantResult
import com.renretix.models.results.PagingManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaBiParallelObservableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.utils.EmptyResult
import io.reactivex.Scheduler

/**
 * Only apiClient is kept as a field here; scheduler, errorHandler, ioScheduler and threadScheduler
 * are handed to RepositoryImpl, and the methods below read them from there.
 */
class ShopRepository constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Shared by getShopListNextPage and getSwimlaneNextPage, which differ only in the HomeType
     * they pass. It sends a single search request with the offsets and page sizes of both paging
     * managers. Unlike search, it neither fetches shop list info nor checks for an empty result
     * before calling success.
     */
    private fun simpleSearchWithResponse(
        queryParams: FilterQueryParameters,
        pagingManager: PagingManager,
        swimelanePagingManager: PagingManager,
        includeFilters: Boolean,
        success: (shopListSearch: ShopListSearch) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)?,
        executeAnyway: (() -> Unit)?,
        type: HomeType
    ) {
        // The offsets and page sizes are read when the request is built, not when it completes.
        // Two calls made before the first one succeeds therefore ask for the same page.
        scheduler.execute(
            PeYaObservableDisposable(
                apiClient.create(ShopsData::class).search(
                    queryParams.point, queryParams.countryId, queryParams.area,
                    queryParams.includedPaymentMethods, pagingManager.offset, pagingManager.pageSize,
                    swimelanePagingManager.offset, swimelanePagingManager.pageSize,
                    includeFilters, queryParams.businessType, queryParams.gaTrackingId, queryParams.gaClientId
                ),
                errorHandler,
                { shopListResult ->
                    ShopRepositoryHelper.incrementPagingOnSuccess(pagingManager, swimelanePagingManager, shopListResult)
                    // The helper receives the paging managers before success runs, so any change
                    // it makes to them is already visible inside the callback.
                    success.invoke(ShopListSearch.createResponse(shopListResult, type))
                },
                { throwable, connectionError, hasInternet ->
                    error?.invoke(throwable, connectionError, hasInternet)
                },
                { executeAnyway?.invoke() },
                true,
                ioScheduler,
                threadScheduler
            )
        )
    }

    /**
     * Runs a filter query as a Single. A response with shops advances the paging and reports the
     * matched restaurant count. A response with a null or empty shop list is reported as an error
     * instead.
     */
    fun filter(
        filterPreference: ShopListFilterPreference,
        gaTrackingId: String,
        gaClientId: String,
        pagingManager: PagingManager,
        success: (shopListFilterResponse: ShopListFilterResponse) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The query map is built once when the method is called, so later changes to
        // filterPreference do not alter this request.
        val queryMap = filterPreference.createQueryMap()
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(ShopsData::class)
                    .filter(
                        queryMap,
                        gaTrackingId,
                        gaClientId
                    ),
                errorHandler,
                {
                    // A null list and an empty list both go to the else branch. The paging manager
                    // is left untouched there, so a retry asks for the same page.
                    if (!it.listShops.isNullOrEmpty()) {
                        pagingManager.incrementPageNumber()
                        // totalItems takes the server's count of restaurants matching the query,
                        // not the size of this page.
                        pagingManager.totalItems = it.listNumberOfRestaurantsInvolvedInQuery
                        // The !! on info requires a response that lists shops to also carry info,
                        // because its areaId is passed on.
                        success(
                            ShopListFilterResponse(
                                it.listShops,
                                it.info!!.areaId,
                                it.listRestaurantAvailableSearchFilters
                            )
                        )
                    } else {
                        // An empty filter result reaches the caller as EmptyResult with
                        // ConnectionError.customError and hasInternet false, the same shape used
                        // by search for an empty home.
                        error?.invoke(EmptyResult(), ConnectionError.customError, false)
                    }
                },
                { throwable, connectionError, hasInternet ->
                    error?.invoke(throwable, connectionError, hasInternet)
                },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Loads one restaurant, by link when a non-empty link is given and otherwise by id.
     */
    fun getShopInfo(
        shopId: Long?,
        point: String,
        includedPaymentMethods: String,
        restaurantLink: String? = null,
        success: (shopStoreResult: GetRestaurantResult) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // With no id and a null or empty link, no request can be built. The error callback gets an
        // IllegalArgumentException. executeAnyway is called directly because no disposable exists
        // to call it, and known errors are not registered.
        if (shopId == null && restaurantLink.isNullOrEmpty()) {
            error?.invoke(IllegalArgumentException("shopId or restaurantLink is required"), ConnectionError.customError, false)
            executeAnyway?.invoke()
            return
        }

        // Known errors are registered for the same endpoint the request below will use, chosen by
        // the same link test. Example: shopId 5 with link "abc" registers the link endpoint's
        // errors and calls getRestaurantByLink.
        errorHandler.withKnownErrors(
            apiClient.getKnownErrors(
                if (restaurantLink.isNullOrEmpty()) {
                    ShopsData::getRestaurantById
                } else {
                    ShopsData::getRestaurantByLink
                }
            )
        )

        // The link is preferred whenever it is non-empty; the id is used only when there is no
        // link and the id is non-null. If both are missing, error is reported above and no request
        // is scheduled.
        val single = if (restaurantLink.isNullOrEmpty() && shopId != null) {
            apiClient.create(ShopsData::class)
                .getRestaurantById(
                    shopId,
                    point,
                    includedPaymentMethods,
                    true
                )
        } else {
            // This branch runs when the link is non-empty or the id is null. The guard above
            // already returned for a null id with an empty link, so the link here is always
            // non-empty.
            apiClient.create(ShopsData::class)
                .getRestaurantByLink(
                    restaurantLink!!,
                    point,
                    includedPaymentMethods
                )
        }

        scheduler.execute(
            PeYaSingleDisposable(
                single,
                errorHandler,
                { success.invoke(it) },
                { throwable, connectionError, hasInternet ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        hasInternet
                    )
                },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Passes RestaurantsForFilterQueryParameters where FilterQueryParameters is expected, so it
     * must be a subtype. The response is tagged HomeType.SHOP_LIST.
     */
    fun getShopListNextPage(
        queryParams: RestaurantsForFilterQueryParameters,
        pagingManager: PagingManager,
        swimelanePagingManager: PagingManager,
        includeFilters: Boolean = true,
        success: (shopListSearch: ShopListSearch) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        simpleSearchWithResponse(
            queryParams,
            pagingManager,
            swimelanePagingManager,
            includeFilters,
            success,
            error,
            executeAnyway,
            HomeType.SHOP_LIST
        )
    }

    /**
     * Identical to getShopListNextPage except the response is tagged HomeType.LAUNCHER.
     */
    fun getSwimlaneNextPage(
        queryParams: RestaurantsForFilterQueryParameters,
        pagingManager: PagingManager,
        swimelanePagingManager: PagingManager,
        includeFilters: Boolean = true,
        success: (shopListSearch: ShopListSearch) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        simpleSearchWithResponse(
            queryParams,
            pagingManager,
            swimelanePagingManager,
            includeFilters,
            success,
            error,
            executeAnyway,
            HomeType.LAUNCHER
        )
    }

    /**
     * Combines the search request with a shop list info request in
     * PeYaBiParallelObservableDisposable, whose success receives both results together. The
     * HomeType is derived from the shop list result. An EMPTY type becomes an error; any other
     * type becomes a success carrying both raw results and a ShopListSearch built from them.
     */
    fun search(
        queryParams: FilterQueryParameters,
        pagingManager: PagingManager,
        swimlanePagingManager: PagingManager,
        includeFilters: Boolean = true,
        includeFoodCategory: Boolean = true,
        success: (
            shopListResult: ShopListResult,
            initialDataResult: InitialDataResult,
            shopListSearch: ShopListSearch
        ) -> Unit,
        error: ((error: Throwable, type: ConnectionError, hasInternet: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Same search request as simpleSearchWithResponse, built from the paging managers' current
        // offsets.
        val observable = apiClient.create(ShopsData::class).search(
            queryParams.point, queryParams.countryId, queryParams.area,
            queryParams.includedPaymentMethods, pagingManager.offset, pagingManager.pageSize,
            swimlanePagingManager.offset, swimlanePagingManager.pageSize,
            includeFilters,
            queryParams.businessType, queryParams.gaTrackingId, queryParams.gaClientId
        )
        // The info request depends only on countryId and includeFoodCategory, not on paging.
        val apiObservable = apiClient.create(ShopsData::class).getShopListInfo(queryParams.countryId, includeFoodCategory)

        scheduler.execute(
            PeYaBiParallelObservableDisposable(
                observable1 = observable,
                observable2 = apiObservable,
                errorHandler = errorHandler,
                success = { shopListResult, initialDataResult ->
                    val type = HomeType.getHomeType(shopListResult)
                    if (type == HomeType.EMPTY) {
                        // An empty home zeroes both totals instead of advancing paging, then
                        // reports EmptyResult through the error callback.
                        swimlanePagingManager.totalItems = 0
                        pagingManager.totalItems = 0
                        error?.invoke(
                            EmptyResult(), ConnectionError.customError, false
                        )
                    } else {
                        // Paging advances before success, and only for a non-empty type.
                        ShopRepositoryHelper.incrementPagingOnSuccess(
                            pagingManager,
                            swimlanePagingManager,
                            shopListResult
                        )
                        // The third argument merges the info result and the shop list under the
                        // derived type.
                        success.invoke(
                            shopListResult,
                            initialDataResult,
                            ShopListSearch.getResponse(initialDataResult, shopListResult, type)
                        )
                    }
                },
                error = { throwable, connectionError, hasInternet ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        hasInternet
                    )
                },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
