package com.renretix.main.servicecore.repositories

import com.renretix.models.results.UpdateFavoriteResult

/**
 * Adapts an optional success callback to a plain function; when no callback is given, results are
 * silently ignored.
 */
internal class DeleteUserFavoriteSuccessHandler(
    private val success: ((result: UpdateFavoriteResult) -> Unit)?
) : Function1<UpdateFavoriteResult, Unit> {

    /**
     * Passes the result on to [success], if one was given.
     * @param result: [UpdateFavoriteResult] Result object returned by the API call
     */
    override fun invoke(result: UpdateFavoriteResult) =
        success?.invoke(result) ?: Unit
}
