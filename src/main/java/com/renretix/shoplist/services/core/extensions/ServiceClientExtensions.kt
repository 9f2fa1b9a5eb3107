package com.renretix.shoplist.services.core.extensions

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.services.core.ServiceClient
import com.renretix.shoplist.services.core.result.Result
import kotlin.coroutines.resume
import kotlin.reflect.KAnnotatedElement
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [call]
 *
 * Function to call for a given service.
 *
 * @property block: function to retrieve [Deferred] from a given service from [ServiceClient.apiClient].
 *
 * Note: this function is preferred to call a service from a client implementation.
 */
suspend inline fun <reified S : Any, R : Any> ServiceClient.call(
    method: KAnnotatedElement,
    crossinline block: (service: S) -> Deferred<R>,
): Result<R> = suspendCancellableCoroutine { cont ->

    val service = apiClient.create(S::class, method)

    // Callbacks resume only while the continuation is active, so a cancelled caller or a repeated
    // callback cannot trigger a double resume.
    apiManager.call(
        apiInterface = block(service),
        onError = { if (cont.isActive) cont.resume(Result.Failed(it)) },
        onSuccess = { if (cont.isActive) cont.resume(Result.Success(it)) }
    )

}

/**
 * [fetch]
 *
 * Function to fetch a dependency from [ServiceClient.apiClient].
 *
 * @property block suspending function to retrieve a service from [ServiceClient.apiClient].
 */
@Deprecated(message = "use call extension function")
suspend inline fun <reified S : Any, R : Any> ServiceClient.fetch(
    method: KAnnotatedElement,
    block: suspend S.() -> R,
): Result<R> = try {

    // Any throwable from creating the service or running the block is caught, cancellation
    // included, and turned into a failed result.
    val data = apiClient.create(S::class, method).block()

    Result.Success(data)

} catch (throwable: Throwable) {

    // Failures are mapped through serviceErrorManager, matching processException on ServiceClient.
    Result.Failed(serviceErrorManager.process(throwable))

}

/**
 * Shorthand for create with the service type taken from the reified type parameter.
 */
inline fun <reified S: Any> ApiClient.get(method: KAnnotatedElement): S = create(S::class, method)
