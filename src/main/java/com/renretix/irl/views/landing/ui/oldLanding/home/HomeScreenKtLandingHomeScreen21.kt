/*
 * Lays out the landing home body in a fixed order: Header, Title, ButtonContainer,
 * SnackbarListener, then OnlineSupportButton only when showHelpButton reads true. Each child gets
 * either a fixed 8 or a changed value built from bits of dirty, and the early return skips every
 * child.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import com.renretix.fenix.atoms.ScaffoldState
import navigation.ExternalNavigation
import p1.g1_2

internal class HomeScreenKtLandingHomeScreen21(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val dirty: Int,
    private val fenixBottomSheetScaffoldState: ScaffoldState?,
    private val externalNavigation: ExternalNavigation,
    private val showHelpButton: g1_2<Boolean>,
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
            return
        }

        // Uses the same mask as HomeScreenKtHeader1: bits 0x380 and 0x70 of dirty, plus 8.
        Header(
            viewModel = viewModel,
            origin = origin,
            isCompulsory = isCompulsory,
            composer = composer,
            changed = dirty and 0x380 or (dirty and 0x70 or 8),
        )

        Title(
            viewModel = viewModel,
            composer = composer,
            changed = 8,
        )

        // ScaffoldState.$stable is shifted into bit 6 and up, next to dirty's 0x70 bits and 8, so
        // $stable = 0 with dirty = 0x10 gives 0x18.
        ButtonContainer(
            viewModel = viewModel,
            origin = origin,
            scaffoldState = fenixBottomSheetScaffoldState,
            composer = composer,
            changed = dirty and 0x70 or 8 or (ScaffoldState.`$stable` shl 6),
        )

        SnackbarListener(
            viewModel = viewModel,
            composer = composer,
            changed = 8,
        )

        val isHelpButtonShown = showHelpButton.value

        if (isHelpButtonShown)
        {
            // dirty shr 3 moves bits 0x1C00 down to 0x380, so dirty = 0x1C70 gives 0x380 or 0x78 =
            // 0x3F8.
            OnlineSupportButton(
                viewModel = viewModel,
                origin = origin,
                externalNavigation = externalNavigation,
                composer = composer,
                changed = dirty shr 3 and 0x380 or (dirty and 0x70 or 8),
            )
        }
    }
}
