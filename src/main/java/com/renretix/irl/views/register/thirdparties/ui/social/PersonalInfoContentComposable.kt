/*
 * Captures the layout scope, view model and three references so PersonalInfoContent can be
 * composed again when called with only a Composer and an Int.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class PersonalInfoContentComposable(
    private val thisPersonalInfoContent: ConstraintLayoutScope,
    private val viewModel: DataRegisterViewModel,
    private val subtitleRef: ConstrainedLayoutReference,
    private val buttonRef: ConstrainedLayoutReference,
    private val personalInfoContentRef: ConstrainedLayoutReference,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments go in PersonalInfoContent's parameter order; the incoming flags are ignored
        // and the captured changed value gets bit 0 set, e.g. 4 becomes 5.
        PersonalInfoContent(
            thisPersonalInfoContent,
            viewModel,
            subtitleRef,
            buttonRef,
            personalInfoContentRef,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
