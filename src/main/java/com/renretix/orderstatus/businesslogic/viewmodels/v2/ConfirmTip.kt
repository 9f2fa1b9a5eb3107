package com.renretix.orderstatus.businesslogic.viewmodels.v2

import com.renretix.orderstatus.services.dtos.v2.SendTipV2Request
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Confirms a tip and its value.
 *
 * @param tipsParams Map containing tip confirmation parameters
 * @param onSuccess Callback to execute when tip operation succeeds
 * @param onError Callback to execute when tip operation fails
 */
internal suspend fun OrderStatusViewModelImpl.confirmTip(
    tipsParams: Map<String, @JvmSuppressWildcards Any>,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    // Any missing key or wrong type makes a cast throw, and the catch below turns that into
    // onError.
    try {
        val button = tipsParams["button"] as String
        // Only the confirm button sends anything; other buttons return without calling either
        // callback.
        if (button != "confirm") return

        val configurationId = tipsParams["configurationId"] as String
        val amount = tipsParams["amount"] as Double
        val orderId = tipsParams["orderId"] as String
        val hasValue = tipsParams["hasValue"] as Boolean

        val sendTipRepository = getSendTipRepository()
        val tipRequest = SendTipV2Request(configurationId, amount, orderId)
        // hasValue means a tip already exists, so the same request updates it instead of creating
        // a second one.
        val result =
            if (!hasValue) {
                sendTipRepository.sendTip(tipRequest)
            } else {
                sendTipRepository.updateTip(tipRequest)
            }

        when (result) {
            is ApiResult.Success -> notifyTipSuccess(onSuccess)
            is ApiResult.Error -> notifyTipError(onError)
        }
    } catch (e: Exception) {
        notifyTipError(onError)
    }
}
