/*
 * Holds one Compose lambda, lambda_1, which wraps ComposableSingletonsFenixProductCardXLKtLambda1
 * in a ComposableLambdaImpl with a fixed integer and false.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("RedundantVisibilityModifier")
public object ComposableSingletonsFenixProductCardXLKt {
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(158108525,
        ComposableSingletonsFenixProductCardXLKtLambda1, false
    )
}
