/*
 * Turns callback-based requests into suspending calls. call builds a typed client through get and
 * runs the given block on it to get a Deferred. It hands that Deferred to apiManager and suspends
 * until the error or success callback resumes the coroutine with a Result.
 */
package com.renretix.new_verticals_home.services.core.extensions

import com.renretix.new_verticals_home.services.core.Result
import com.renretix.new_verticals_home.services.core.ServiceClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.resume
import kotlin.reflect.KAnnotatedElement
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each callback checks isActive before resuming, so a callback that arrives after cancellation, or
 * after the other callback has already resumed, is ignored instead of resuming a second time.
 */
@ExperimentalCoroutinesApi
internal suspend inline fun <reified S : Any, R : Any> ServiceClient.call(
    method: KAnnotatedElement,
    crossinline block: S.() -> Deferred<R>,
): Result<R> = suspendCancellableCoroutine { continuation ->
    apiManager.call(
        apiInterface = apiClient.get<S>(method).block(),
        onError = { if (continuation.isActive) continuation.resume(Result.Failed(it)) },
        onSuccess = { if (continuation.isActive) continuation.resume(Result.Success(it)) },
    )
}

/**
 * The unchecked cast is needed because create returns an untyped client. The caller must pass a type that create can actually build.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified S : Any> ApiClient.get(method: KAnnotatedElement): S =
    create(S::class, method) as S
