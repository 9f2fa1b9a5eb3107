/*
 * Exposes ProductDetailSkeleton, which calls FenixTheme with an empty content block.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun ProductDetailSkeleton() =
    FenixTheme {
    }
