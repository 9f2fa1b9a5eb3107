/*
 * Sets the CurrentState wallet-balance flag from a balance fetch run on an IO task, but only when
 * isFwfWallet is true.
 */
package com.renretix.access.initialization.dependencies

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.models.shopping.CurrentState
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe
import javax.inject.Inject

class ConfigureWalletDependency @Inject constructor(
    private val currentState: CurrentState,
    private val getWalletBalance: GetWalletBalanceSafe,
) {

    fun onExecute() {
        // When isFwfWallet is false nothing is fetched, and the balance flag keeps its earlier
        // value.
        if (currentState.isFwfWallet) {
            // onExecute returns before the balance arrives, so the flag is set later, off the
            // calling thread.
            launchTask(
                dispatcherType = DispatcherType.IO,
            ) {
                val result = getWalletBalance()
                currentState.setHasWalletBalance(result.hasBalance())
            }
        }
    }
}
