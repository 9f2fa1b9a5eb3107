/*
 * Composes the personal information body inside a ConstraintLayout scope, using one viewModel
 * throughout. It first records the scope's helper hash and resets the scope. It then composes a
 * LazyColumn with personal data, password, phone and email items in that order, followed by
 * SnackbarHandler. Finally it calls onHelpersChanged if the hash changed.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

private class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless ((changed and 0b1011) xor 0b0010) is zero and the composer is
        // skipping. For example, changed = 2 gives 2 xor 2 = 0, so the body is skipped when the
        // composer allows it.
        if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
            val helpersHashCode = scope.helpersHashCode
            // The hash is read before the reset so that the check below can detect helpers added
            // or removed during this pass.
            scope.reset()
            val scope = scope

            LazyColumn {
                item { PersonalInformationItemPersonalData(viewModel) }
                item { PersonalInformationItemChangePassword(viewModel) }
                item { PersonalInformationItemPhoneNumber(viewModel) }
                item { PersonalInformationItemEmail(viewModel, scaffoldState) }
            }

            // This flags expression always evaluates to 0b1001000 (72). The 0b1110000 and 0b1110
            // masks share no bits, so only the 0b1000 added by the or survives before 0b1001000 is
            // or-ed in.
            SnackbarHandler(scope, viewModel, composer, ((((this.changed shr 3) and 0b1110000) or 0b1000) and 0b1110) or 0b1001000)

            // Helpers were added or removed while composing the content
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            composer.skipToGroupEnding()
        }
    }
}
