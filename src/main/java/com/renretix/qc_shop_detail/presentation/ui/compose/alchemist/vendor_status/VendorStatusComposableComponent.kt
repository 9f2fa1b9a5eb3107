/*
 * Renders vendor-status content by matching its kind string against VendorStatusKind entries and
 * passing the resulting kind, with the message and modifier, to FenixVendorStatus.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_status

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_vendor_status.FenixVendorStatus
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_vendor_status.VendorStatusKind

class VendorStatusComposableComponent : ComponentRenderer<VendorStatusContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: VendorStatusContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The first VendorStatusKind whose kind equals content.kind is used, and a string that
        // matches no entry falls back to INFORMATIVE rather than failing.
        FenixVendorStatus(
            modifier = modifier,
            message = content.message,
            kind = VendorStatusKind.entries.find { it.kind == content.kind } ?: VendorStatusKind.INFORMATIVE,
        )
    }
}
