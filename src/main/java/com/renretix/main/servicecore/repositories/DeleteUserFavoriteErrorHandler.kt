/*
 * Forwards a delete-favorite failure, with its ResponseInfo and abort flag, to an optional
 * callback; when no callback was given, the failure is dropped and Unit is returned.
 */
package com.renretix.main.servicecore.repositories

import response.ResponseInfo

internal class DeleteUserFavoriteErrorHandler(
    private val error: ((exception: Throwable, trackInfo: ResponseInfo, isAbort: Boolean) -> Unit)?
) : Function3<Throwable, ResponseInfo, Boolean, Unit> {

    override fun invoke(exception: Throwable, trackInfo: ResponseInfo, isAbort: Boolean) =
        error?.invoke(exception, trackInfo, isAbort) ?: Unit
}
