/*
 * Declares opening the wallet home from a Context and inherits the deeplink schemes from Flow.
 */
package com.renretix.commons.flows

import android.content.Context

interface WalletFLows: Flow {

    fun goToWalletHomeActivity(context: Context)
}
