package com.renretix.vouchers_section.featureflags

import com.renretix.models.fwf.FwfResult

/**
 * The vouchers section's feature flags as read from Fun With Flags for one deeplink.
 */
class FeatureFlags(private val vouchersSection: FwfResult) {

    fun isVouchersSectionEnabled(): Boolean = vouchersSection.isEnabled

    companion object {
        const val VOUCHERS_SECTION = "and-vouchers-section"
    }
}
