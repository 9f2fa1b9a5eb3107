/*
 * Defines two composable lambdas. lambda_1 stacks a header placeholder, a thin bar and two
 * carousel placeholders in a column. lambda_2 hands lambda_1 to Skeleton with true.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

object ComposableSingletonsDynamicContentSkeletonKt {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Column {
            DynamicContentHeaderSkeleton()
            // Only the height is passed here, so the bar's width comes from BasicSkeleton's
            // default value.
            BasicSkeleton(height = fenixSizingTheme.spacing01)
            CarouselSkeleton()
            CarouselSkeleton()
        }
    }

    // Shows lambda_1 inside the fenix skeleton
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Skeleton(true, lambda_1)
    }
}
