/*
 * Builds a result Intent whose extra carries the instrument id read from a URL query parameter.
 */
package com.renretix.fintech_payments.webview.domain.strategies

import android.content.Intent
import android.net.Uri

class AddInstrumentGetResultStrategy : GetResultStrategy {
    override operator fun invoke(url: String?): Intent =
        Intent().apply {
            // The extra is null when the URL is null, not hierarchical (such as mailto:), or lacks
            // the parameter; a URL ending in ?paymentInstrumentsSelected=7 gives "7".
            putExtra(
                INSTRUMENTS_ADDED,
                url?.let { Uri.parse(it) }?.takeIf { it.isHierarchical }?.getQueryParameter(INSTRUMENTS_ID_ADD)
            )
        }

    companion object {
        const val INSTRUMENTS_ADDED = "instrument_added"
        const val INSTRUMENTS_ID_ADD = "paymentInstrumentsSelected"
    }
}
