/*
 * Maps a strategy type string to the strategy that builds a result Intent from a URL.
 */
package com.renretix.fintech_payments.webview.domain

import com.renretix.fintech_payments.webview.domain.GetResultStrategyType.Companion.ADD_INSTRUMENT
import com.renretix.fintech_payments.webview.domain.strategies.AddInstrumentGetResultStrategy
import com.renretix.fintech_payments.webview.domain.strategies.GetResultStrategy

class GetResultStrategyFactory {
    /**
     * Only ADD_INSTRUMENT gets a strategy; any other value, null included, returns null, which
     * callers must handle.
     */
    fun getStrategy(@GetResultStrategyType type: String?): GetResultStrategy? =
            when (type) {
                ADD_INSTRUMENT -> AddInstrumentGetResultStrategy()
                else -> null
            }
}
