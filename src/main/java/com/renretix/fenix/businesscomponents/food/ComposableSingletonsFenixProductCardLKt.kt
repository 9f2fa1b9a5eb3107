/*
 * Holds one Compose lambda, lambda_1, which wraps ComposableSingletonsFenixProductCardLKtLambda1
 * in a ComposableLambdaImpl with a fixed integer and false.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("RedundantVisibilityModifier", "ObjectPropertyName")
public object ComposableSingletonsFenixProductCardLKt {
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-95608573,
        ComposableSingletonsFenixProductCardLKtLambda1, false
    )
}
