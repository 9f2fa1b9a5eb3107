/*
 * Runs measurer.f with 8 and then the captured content with bits taken from outerChanged, unless
 * the check at the top skips both.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.Measurer

class HomeScreenKtLandingHomeScreen2ConstraintLayout9(
    private val measurer: Measurer,
    private val content: Function2<Composer, Int, Unit>,
    private val outerChanged: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        changed: Int
    )
    {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb xor 2) == 0 && composer.j())
        {
            composer.F()
        }
        else
        {
            measurer.f(composer, 8)
            // Shifting by 18 and masking with 0xe keeps bits 19 to 21 as bits 1 to 3, so 0x80000
            // becomes 2.
            content.invoke(composer, outerChanged shr 18 and 0xe)
        }
    }
}
