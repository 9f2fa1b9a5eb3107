/*
 * Holds three Compose lambdas, one per DishInfo lambda object, each wrapped in a
 * ComposableLambdaImpl together with a fixed integer and false. lambda_1 draws a dish with no
 * social proof and no discount, while lambda_2 and lambda_3 set both.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("RedundantVisibilityModifier")
public object ComposableSingletonsFenixDishInfoKt {
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1182449572,
        ComposableSingletonsFenixDishInfoKtLambda1, false
    )
    internal var lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaImpl(388022042,
        ComposableSingletonsFenixDishInfoKtLambda2, false
    )
    internal var lambda_3: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1008518927,
        ComposableSingletonsFenixDishInfoKtLambda3, false
    )
}
