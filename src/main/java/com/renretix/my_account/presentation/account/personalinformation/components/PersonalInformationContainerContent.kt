/*
 * Fills a collapsing header's body with PersonalInformationSkeleton while isLoadingState is true
 * and with PersonalInformationContent otherwise. The state is read each time the block runs.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import header.CollapsingHeaderScope
import kotlin.jvm.functions.Function3

private class PersonalInformationContainerContent(
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val dirty: Int,
    private val isLoadingState: State<Boolean>
) : Function3<CollapsingHeaderScope, Composer, Int, Unit> {
    override fun invoke(scope: CollapsingHeaderScope, composer: Composer, changed: Int) {
        // The body runs unless (changed and 0b1010001) equals 0b0010000 and the composer is
        // skipping. For example, changed = 16 gives 16 and 81 = 16, a match, so the body may be
        // skipped.
        if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
            if (isLoadingState.value) {
                // Each branch has its own group key, so flipping the loading state replaces one
                // group with the other.
                composer.startReplaceableGroup(1287973229)
                PersonalInformationSkeleton(composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1287973288)
                // The flags are 72 or-ed with the dirty bits under mask 112. For example, dirty =
                // 32 gives 72 or 32 = 104.
                PersonalInformationContent(viewModel, scaffoldState, composer, 72 or (dirty and 112))
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnding()
        }
    }
}
