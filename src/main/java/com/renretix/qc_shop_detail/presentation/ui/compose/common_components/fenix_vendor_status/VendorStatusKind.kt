/*
 * Defines the two banner status kinds, each carrying a lowercase string key.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_vendor_status

const val INFORMATIVE_KIND = "informative"
const val QUIET_KIND = "quiet"

enum class VendorStatusKind(val kind: String) {
    INFORMATIVE(INFORMATIVE_KIND),
    QUIET(QUIET_KIND);

    companion object
}
