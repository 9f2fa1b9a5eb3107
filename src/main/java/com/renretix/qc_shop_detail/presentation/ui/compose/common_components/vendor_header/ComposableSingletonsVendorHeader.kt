/*
 * Holds one shared composable lambda, stored as a static field, that renders PlusFilledThumbnail
 * with a plain Modifier.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.vendor_header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsVendorHeader {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        PlusFilledThumbnail(Modifier)
    }
}
