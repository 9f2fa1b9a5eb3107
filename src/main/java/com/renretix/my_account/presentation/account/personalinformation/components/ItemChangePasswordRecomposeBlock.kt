/*
 * Calls ItemChangePassword again for the captured view model on a supplied Composer, ignoring p2
 * and setting bit 1 of the stored changed value before u_2.o.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.activity.u_2
import androidx.compose.runtime.Composer
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal class ItemChangePasswordRecomposeBlock(
    private val viewModel: PersonalInformationViewModel,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ItemChangePassword(
            viewModel = viewModel,
            composer = p1,
            changed = u_2.o(changed or 1)
        )
    }
}
