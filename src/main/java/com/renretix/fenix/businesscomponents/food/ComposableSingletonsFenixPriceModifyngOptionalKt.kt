/*
 * Holds seven Compose lambdas with a ThemeScope receiver that draw FenixPriceModifyingOptional
 * samples. They vary the model among ENABLED, a copy of ENABLED with a longer description,
 * DISABLED, WITH_DISCOUNT, WITH_DISCOUNT_AND_LARGE_TEXT and WITH_PLUS. They vary the style among
 * unselected, selected and disabled. lambda_1 to lambda_3 fix only a 120 dp width, while lambda_4
 * to lambda_7 also fix an 80 dp height.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantVisibilityModifier")
public object ComposableSingletonsFenixPriceModifyngOptionalKt {
    internal var lambda_1: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(-62376811,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda1, false
    )
    internal var lambda_2: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(1806576133,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda2, false
    )
    internal var lambda_3: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(1369575610,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda3, false
    )
    internal var lambda_4: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(1225856217,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda4, false
    )
    internal var lambda_5: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(2004967417,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda5, false
    )
    internal var lambda_6: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(1960935178,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda6, false
    )
    internal var lambda_7: Function3<ThemeScope, Composer, Int, Unit> = ComposableLambdaImpl(-1090438733,
        ComposableSingletonsFenixPriceModifyngOptionalKtLambda7, false
    )
}
