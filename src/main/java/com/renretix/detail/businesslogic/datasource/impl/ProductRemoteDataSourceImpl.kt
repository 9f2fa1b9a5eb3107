/*
 * Loads a product and its options from ProductService by turning Rx Single requests into suspend
 * calls. get builds the service through apiClient. execute wraps a Single in a
 * PeYaSingleDisposable that runs on the task scheduler and reports an Output. fetch suspends until
 * that report arrives and resumes with the value, or with null on error. getProduct and getOptions
 * combine that result with the ids taken from the request.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.ProductRemoteDataSource
import com.renretix.detail.businesslogic.service.ProductService
import com.renretix.detail.entities.domain.Product
import com.renretix.detail.entities.domain.ProductOptions
import com.renretix.detail.entities.network.request.GetProductOptionsRequest
import com.renretix.detail.entities.network.request.GetProductRequest
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KAnnotatedElement

class ProductRemoteDataSourceImpl(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : ProductRemoteDataSource, RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Output carries either the Single's value or its ConnectionError from execute's callback to
     * fetch.
     */
    sealed class Output<out T> {
        data class Success<T : Any>(val output: T) : Output<T>()
        data class Error(val error: ConnectionError) : Output<Nothing>()
    }

    // Errors resume with null instead of throwing.
    private suspend fun <T : Any> Single<T>.fetch(): T? {
        // The coroutine stays suspended until execute invokes the callback, which resumes it
        // exactly once.
        return suspendCoroutine { continuation ->
            execute(this) { output ->
                if (output is Output.Success) continuation.resume(output.output)
                else if (output is Output.Error) continuation.resume(null)
            }
        }
    }

    /**
     * The error lambda ignores its first and third arguments and forwards only the
     * ConnectionError.
     */
    private fun <T : Any> execute(single: Single<T>, callback: (Output<T>) -> Unit) {
        val disposable = PeYaSingleDisposable(
            single = single,
            errorHandler = errorHandler,
            success = { output ->
                callback(Output.Success(output))
            },
            error = { _, error, _ ->
                callback(Output.Error(error))
            },
            ioScheduler = ioScheduler,
            threadScheduler = threadScheduler
        )
        // The Single runs only once the scheduler executes the disposable, and the io and thread
        // schedulers passed in decide which threads it uses.
        scheduler.execute(disposable)
    }

    /**
     * apiClient builds the service from the service class together with the given method
     * reference.
     */
    private fun <M : KAnnotatedElement> get(method: M): ProductService {
        return apiClient.create(ProductService::class, method)
    }

    override suspend fun getOptions(request: GetProductOptionsRequest): ProductOptions {
        val productID = request.productId
        val shopID = request.shopId
        // If the request fails, fetch returns null, so ProductOptions is built with a null third
        // value instead of an exception being thrown.
        val type = get(ProductService::getProduct).getOptions(productID, shopID, request.max).fetch()
        return ProductOptions(productID, shopID, type)
    }

    override suspend fun getProduct(request: GetProductRequest): Product {
        val productID = request.productId
        val shopID = request.shopId
        // The same null-on-error rule applies here, so Product may hold a null third value.
        val type = get(ProductService::getProduct).getProduct(productID, shopID).fetch()
        return Product(productID, shopID, type)
    }
}
