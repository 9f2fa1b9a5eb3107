/*
 * Turns an optional three-argument error callback into a non-null function; when the callback is
 * null, invoking it does nothing.
 */
package com.renretix.main.campaign.core.networking.repositories

import apierrors.ResponseInfo

internal class GetCampaignDetailErrorHandler(
    private val error: ((Throwable, ResponseInfo, Boolean) -> Unit)?
) : (Throwable, ResponseInfo, Boolean) -> Unit {

    override fun invoke(p1: Throwable, p2: ResponseInfo, p3: Boolean) = error?.invoke(p1, p2, p3) ?: Unit
}
