/*
 * Holds a shared composable lambda that draws one Fenix separator.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixSeparator

internal val preOrderSeparator: @Composable () -> Unit = {
    FenixSeparator();
}
