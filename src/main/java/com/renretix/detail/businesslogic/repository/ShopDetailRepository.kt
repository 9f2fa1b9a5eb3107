/*
 * Fetches a shop's product listings over the network in three ways: a search across a menu, a
 * plain section listing, and a search inside a section. Each method gets a service of
 * ShopDetailShelveServiceInterface from ApiClient and calls its matching method with fields copied
 * from the request. It then wraps the resulting call, the shared ErrorHandler and the caller's
 * callbacks in a PeYaSingleDisposable and hands it to the inherited TaskScheduler. Results reach
 * the caller only through the success or error callbacks; no method returns a value.
 */
package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.service.ShopDetailShelveServiceInterface
import com.renretix.detail.entities.network.request.GetProductsFromMenuBySearchRequest
import com.renretix.detail.entities.network.request.GetProductsFromSectionBySearchRequest
import com.renretix.detail.entities.network.request.GetProductsFromSectionRequest
import com.renretix.detail.entities.network.response.GetProductsFromSectionResult
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Named

class ShopDetailRepository(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * The error callback may be null; the wrapper still gets a non-null lambda, so a failure with
     * no callback is simply dropped. Any error passes its Throwable, ConnectionError and Boolean
     * on unchanged.
     */
    fun getProductsFromMenuBySearch(
        request: GetProductsFromMenuBySearchRequest,
        success: (GetProductsFromSectionResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        val service = apiClient.create(
            ShopDetailShelveServiceInterface::class,
            ShopDetailShelveServiceInterface::getProductsFromMenuBySearch
        )
        // The arguments are positional, so they must follow the parameter order declared in the
        // service interface.
        val call = service.getProductsFromMenuBySearch(
            request.menuId,
            request.partnerId,
            request.query,
            request.offset,
            request.max,
            request.tolerant,
            request.sortingData,
            request.searchInShop
        )
        scheduler.execute(
            PeYaSingleDisposable(
                call,
                errorHandler,
                { success(it) },
                { e, c, z -> error?.invoke(e, c, z) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Unlike the search methods, this one sends shopId instead of partnerId and has no query,
     * tolerant or searchInShop value.
     */
    fun getProductsFromSection(
        request: GetProductsFromSectionRequest,
        success: (GetProductsFromSectionResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        val service = apiClient.create(
            ShopDetailShelveServiceInterface::class,
            ShopDetailShelveServiceInterface::getProductsFromSection
        )
        val call = service.getProductsFromSection(
            request.sectionId,
            request.shopId,
            request.offset,
            request.max,
            request.sortingData
        )
        scheduler.execute(
            PeYaSingleDisposable(
                call,
                errorHandler,
                { success(it) },
                { e, c, z -> error?.invoke(e, c, z) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends the same values as getProductsFromMenuBySearch plus sectionId, which is placed after
     * partnerId and before query.
     */
    fun getProductsFromSectionBySearch(
        request: GetProductsFromSectionBySearchRequest,
        success: (GetProductsFromSectionResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        val service = apiClient.create(
            ShopDetailShelveServiceInterface::class,
            ShopDetailShelveServiceInterface::getProductsFromSectionBySearch
        )
        val call = service.getProductsFromSectionBySearch(
            request.menuId,
            request.partnerId,
            request.sectionId,
            request.query,
            request.offset,
            request.max,
            request.tolerant,
            request.sortingData,
            request.searchInShop
        )
        // All three methods deliver a GetProductsFromSectionResult, so one success handler can
        // serve any of them.
        scheduler.execute(
            PeYaSingleDisposable(
                call,
                errorHandler,
                { success(it) },
                { e, c, z -> error?.invoke(e, c, z) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
