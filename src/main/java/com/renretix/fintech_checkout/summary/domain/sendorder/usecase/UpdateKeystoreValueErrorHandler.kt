package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

/**
 * Reports a failed keystore update as an [UpdateKeystoreValueException].
 */
class UpdateKeystoreValueErrorHandler(private val owner: UpdateKeystoreValue) : (Throwable) -> Unit {
    /**
     * The incoming throwable is dropped, so callers only ever see a fresh
     * UpdateKeystoreValueException with no cause attached.
     */
    override fun invoke(throwable: Throwable) {
        owner.resultChannel.fail(UpdateKeystoreValueException())
    }
}
