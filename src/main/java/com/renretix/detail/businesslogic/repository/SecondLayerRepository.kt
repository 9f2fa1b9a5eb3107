/*
 * Loads paginated second-layer menu data (categories, products and sections) from the network and
 * reports each outcome through caller-supplied callbacks rather than a return value. Every public
 * method asks ApiClient for an implementation of SecondLayerServiceInterface, calls one endpoint
 * with fields copied from a request object, and wraps that call in a PeYaSingleDisposable. The
 * wrapper shares the same errorHandler, ioScheduler and threadScheduler, and is then handed to
 * scheduler.execute. Those four collaborators are given to RepositoryImpl and used here as
 * inherited members, so all three methods run through the same task scheduler and schedulers.
 */
package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.service.SecondLayerServiceInterface
import com.renretix.detail.entities.network.request.GetSecondLayerCategoriesRequest
import com.renretix.detail.entities.network.request.GetSecondLayerProductsRequest
import com.renretix.detail.entities.network.request.GetSecondLayerSectionsRequest
import com.renretix.detail.entities.network.response.GetSecondLayerCategoriesResult
import com.renretix.detail.entities.network.response.GetSecondLayerProductsResult
import com.renretix.detail.entities.network.response.GetSecondLayerSectionsResult
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Only apiClient is kept as a property of this class; the rest go to RepositoryImpl. The two
 * Scheduler parameters share a type, so injection tells them apart only by the "ioScheduler" and
 * "threadScheduler" names, and each name must be bound.
 */
class SecondLayerRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Pages through categories with offset and max taken from the request. If error is left as its
     * null default, the safe call in the failure lambda does nothing, so this caller hears nothing
     * of a failed request.
     */
    fun getSecondLayerCategories(
        request: GetSecondLayerCategoriesRequest,
        success: (GetSecondLayerCategoriesResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        // The endpoint call is built here, before scheduler.execute receives the wrapper. The
        // success and failure lambdas adapt the caller's callbacks to the wrapper's parameters,
        // and the failure lambda passes through the throwable, the ConnectionError and the
        // try-again flag unchanged.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    SecondLayerServiceInterface::class,
                    SecondLayerServiceInterface::getMenuSecondLayerCategoriesPaginated
                ).getMenuSecondLayerCategoriesPaginated(
                    menuId = request.menuId,
                    partnerId = request.partnerId,
                    offset = request.offset,
                    max = request.max
                ),
                errorHandler,
                { success(it) },
                { throwable, connectionError, tryAgain ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        tryAgain
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Works like getSecondLayerCategories, but also sends categoryId, which narrows the product
     * page to one category while offset and max select the slice.
     */
    fun getSecondLayerProducts(
        getSecondLayerProductsRequest: GetSecondLayerProductsRequest,
        success: (GetSecondLayerProductsResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        // Uses the same wrapper setup as the other methods, so the threading and error handling
        // match the category and section loads.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    SecondLayerServiceInterface::class,
                    SecondLayerServiceInterface::getMenuSecondLayerProductsPaginated
                ).getMenuSecondLayerProductsPaginated(
                    categoryId = getSecondLayerProductsRequest.categoryId,
                    menuId = getSecondLayerProductsRequest.menuId,
                    partnerId = getSecondLayerProductsRequest.partnerId,
                    offset = getSecondLayerProductsRequest.offset,
                    max = getSecondLayerProductsRequest.max
                ),
                errorHandler,
                { success(it) },
                { throwable, connectionError, tryAgain ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        tryAgain
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends only categoryId, menuId and partnerId. No offset or max reaches this endpoint, so any
     * paging of sections is decided by the service.
     */
    fun getSecondLayerSections(
        request: GetSecondLayerSectionsRequest,
        success: (GetSecondLayerSectionsResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        // The failure lambda reports errors in the same way as the other two methods.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    SecondLayerServiceInterface::class,
                    SecondLayerServiceInterface::getMenuSecondLayerSectionsPaginated
                ).getMenuSecondLayerSectionsPaginated(
                    categoryId = request.categoryId,
                    menuId = request.menuId,
                    partnerId = request.partnerId
                ),
                errorHandler,
                { success(it) },
                { throwable, connectionError, tryAgain ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        tryAgain
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
