/*
 * Draws the DISABLED model with the disabled style at 120 dp width. Of the seven samples, only
 * this one uses PriceModifyingOptionalsStyle.disabled().
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixPriceModifyngOptionalKtLambda3 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            FenixPriceModifyingOptional(
                model = DISABLED,
                style = PriceModifyingOptionalsStyle.disabled(),
                modifier = Modifier.width(120.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
