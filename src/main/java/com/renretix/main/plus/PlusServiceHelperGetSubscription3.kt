package com.renretix.main.plus

/**
 * End-of-call callback; it does nothing, so the call leaves no trace once finished.
 */
internal class SubscriptionEndCallback(
    private val helper: PlusServiceHelper
) : () -> Unit {

    // Nothing is done when the call ends.
    override fun invoke() {
    }
}
