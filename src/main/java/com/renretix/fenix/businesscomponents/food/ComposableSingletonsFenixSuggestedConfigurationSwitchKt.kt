/*
 * Holds two Compose lambdas with a ThemeScope receiver. Each draws a
 * FenixSuggestedConfigurationSwitch with its own remembered on/off state. lambda_1 uses a
 * medium-length description and lambda_2 a much longer one.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantVisibilityModifier")
public object ComposableSingletonsFenixSuggestedConfigurationSwitchKt {
    internal var lambda_1: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(50853701,
        ComposableSingletonsFenixSuggestedConfigurationSwitchKtLambda1, false
    )
    internal var lambda_2: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(-2128932292,
        ComposableSingletonsFenixSuggestedConfigurationSwitchKtLambda2, false
    )
}
