/*
 * Holds composable lambdas that draw skeleton placeholder rows, each built once when the object
 * loads. They differ only in which row helper they call and whether checkboxField is set.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.runtime.Composable

object ComposableSingletonsFullFilterSkeleton {

    @JvmField
    val lambda1: @Composable () -> Unit = {}

    @JvmField
    val lambda2: @Composable () -> Unit = {
        SkeletonBlockCategorySelectorChipRows(
            checkboxField = true,
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        SkeletonBlockCategorySelectorChipRows(
            checkboxField = false,
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        SkeletonBlockCategorySelectorIconRows()
    }

    @JvmField
    val lambda5: @Composable () -> Unit = {
        SkeletonBlockCategorySelectorChipRows(
            checkboxField = false,
        )
    }
}
