/*
 * Keeps the view model and changed flags so LastNameInput can be composed again given only a
 * Composer; the flags passed in are ignored.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class LastNameInputComposable(
    private val viewModel: DataRegisterViewModel,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 keeps odd values as they are and raises even ones by one, e.g. 4 becomes
        // 5.
        LastNameInput(viewModel, composer, updateChangedFlags(changed or 1))
    }
}
