/*
 * Composes the landing home body in a fixed order: Header, Title, ButtonContainer and
 * SnackbarListener, then OnlineSupportButton only while the help delegate's value is true. Each
 * child gets bits picked from dirty, and a pass that may be skipped jumps to the group end.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import n1.l1_2
import navigation.ExternalNavigation

private class LandingHomeScreenBodyContent(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val dirty: Int,
    private val scaffoldState: ModalBottomSheetState,
    private val externalNavigation: ExternalNavigation,
    private val showHelpButtonDelegate: l1_2<Boolean>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        // runs unless the group may be skipped
        if ((updater and 0x0000000b) != 2 || !composer.skipping) {
            val composerKt = ComposerKt.a
            // changed keeps the 112 and 896 bits of dirty and adds 8, so dirty 496 gives 504.
            Header(
                viewModel = viewModel,
                origin = origin,
                isCompulsory = isCompulsory,
                composer = composer,
                changed = dirty.and(896).or(dirty.and(112).or(8))
            )
            Title(viewModel, composer, 8)
            // Only the 112 bits of dirty are kept, plus 520, so dirty 48 gives 568.
            ButtonContainer(
                viewModel = viewModel,
                origin = origin,
                scaffoldState = scaffoldState,
                composer = composer,
                changed = dirty.and(112).or(520)
            )
            SnackbarListener(viewModel, composer, 8)
            // Read each time the body runs, so the button appears or disappears with the
            // delegate's value.
            if (showHelpButtonDelegate.value) {
                // The bits of dirty shifted down by 3 fill the 896 slot, so dirty 7168 gives 904.
                OnlineSupportButton(
                    viewModel = viewModel,
                    origin = origin,
                    externalNavigation = externalNavigation,
                    composer = composer,
                    changed = dirty.shr(3).and(896).or(dirty.and(112).or(8))
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
