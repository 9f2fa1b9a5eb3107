/*
 * Keeps three (Composer, Int) lambdas in mutable JvmField properties, each built once on object
 * initialization by passing a fixed integer key and a body to u1.a_2.c.
 */
package com.renretix.joker.view.customviews.compose.convergence

import androidx.compose.runtime.Composer

// Shared composable lambda instances used by the bottom sheet skeleton composables.
public object `ComposableSingletons$JokerBottomSheetSkeletonKt` {
    /**
     * Ignores both arguments and emits nothing.
     */
    @JvmField
    public var lambda_1: (Composer, Int) -> Unit = u1.a_2.c(1271655709, { _: Composer, _: Int ->
    }, false)

    /**
     * Renders JokerBottomSheetSkeleton with fixed arguments and an empty callback.
     */
    @JvmField
    public var lambda_2: (Composer, Int) -> Unit = u1.a_2.c(1261169934, { composer: Composer, _: Int ->
        JokerBottomSheetSkeleton(5, 438, composer, {}, false)
    }, false)

    @JvmField
    public var lambda_3: (Composer, Int) -> Unit = u1.a_2.c(-948432539, { composer: Composer, _: Int ->
        JokerBottomSheetSkeletonSection(2, 438, composer, {}, true)
    }, false)
}
