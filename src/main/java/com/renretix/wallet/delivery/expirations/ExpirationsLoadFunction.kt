/*
 * Wraps a view model's loadExpirations as a no-argument Unit function, the shape of the adapter's
 * loader. invoke forwards to the stored receiver.
 */
package com.renretix.wallet.delivery.expirations

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExpirationsLoadFunction(viewModel: ExpirationsViewModel) : FunctionReferenceImpl(0, viewModel,
    ExpirationsViewModel::class.java, "loadExpirations", "loadExpirations()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as ExpirationsViewModel).loadExpirations()
    }
}
