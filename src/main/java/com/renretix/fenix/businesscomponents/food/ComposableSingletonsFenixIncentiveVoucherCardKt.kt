/*
 * Holds two Compose lambdas that take a ThemeScope receiver as well as the composer and changed
 * flags. lambda_1 wraps the medium-size voucher card sample and lambda_2 the large one.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantVisibilityModifier")
public object ComposableSingletonsFenixIncentiveVoucherCardKt {
    internal var lambda_1: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(-1176324040,
        ComposableSingletonsFenixIncentiveVoucherCardKtLambda1, false
    )
    internal var lambda_2: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(809620868,
        ComposableSingletonsFenixIncentiveVoucherCardKtLambda2, false
    )
}
