/*
 * Draws the header content. It reads viewModel.showOmitLogin through i_2.b, shows HeaderButton
 * only while that value is true, and then draws HeaderIcon on every pass that reaches the else
 * branch.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2

internal class HomeScreenKtHeader1(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val dirty: Int,
) : Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        changed: Int,
    )
    {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && composer.j())
        {
            composer.F()
        }
        else
        {
            val showOmitLogin = i_2.b(viewModel.showOmitLogin, composer)

            composer.x(-1679009906)
            if (showOmitLogin.value)
            {
                // Keeps bits 0x380 and 0x70 of dirty and sets 8, so dirty = 0x3F0 gives 0x380 or
                // 0x78 = 0x3F8.
                HeaderButton(
                    viewModel = viewModel,
                    origin = origin,
                    isCompulsory = isCompulsory,
                    composer = composer,
                    changed = dirty and 0x380 or (dirty and 0x70 or 8),
                )
            }
            composer.J()

            HeaderIcon(
                composer = composer,
                changed = 0,
            )
        }
    }
}
