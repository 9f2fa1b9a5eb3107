package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.Measurer

/**
 * Content wrapper for the header constraint layout: lets the measurer act on the composer first,
 * then runs the content.
 */
class HomeScreenKtHeaderConstraintLayout11(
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
            // Must run before the content so that the measurer acts on the composer before the
            // content is emitted.
            measurer.f(composer, 8)
            // Example: outer flag bits 19-21 land on bits 1-3.
            content.invoke(composer, outerChanged shr 18 and 0xe)
        }
    }
}
