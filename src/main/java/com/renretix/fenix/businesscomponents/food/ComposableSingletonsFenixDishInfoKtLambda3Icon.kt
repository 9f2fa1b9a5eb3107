/*
 * Returns the like-filled icon from the current LocalIcon value. It reads neither composer nor
 * changed and has no skip check, so every call looks the icon up again.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixDishInfoKtLambda3Icon : Function2<Composer, Int, IconTheme.Icon> {
    override fun invoke(composer: Composer, changed: Int): IconTheme.Icon {
        val icon = com.renretix.fenix_foundation.foundations.theme.LocalIcon.current.icon_like_filled
        return icon
    }
}
