package com.renretix.main.plus

import com.renretix.models.models.plus.SubscriptionResult

/**
 * Callback for a subscription result; the helper reference is kept but not used by invoke.
 */
internal class SubscriptionResultCallback(
    private val helper: PlusServiceHelper
) : (SubscriptionResult) -> Unit {

    // Nothing is done with the result.
    override fun invoke(result: SubscriptionResult) {
    }
}
