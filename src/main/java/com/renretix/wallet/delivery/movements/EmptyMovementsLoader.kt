package com.renretix.wallet.delivery.movements

/** Loader that does nothing when invoked. */
internal object EmptyMovementsLoader : () -> Unit {
    /**
     * Useful as the loader when no further pages should ever be requested.
     */
    override fun invoke() = Unit
}
