/*
 * Calls ItemEmail again with the captured view model and sheet state on a supplied Composer. p2 is
 * unused, and the stored changed value goes through u_2.o as changed or 1, so 0 becomes 1.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.activity.u_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal class ItemEmailRecomposeBlock(
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ItemEmail(
            viewModel = viewModel,
            scaffoldState = scaffoldState,
            composer = p1,
            changed = u_2.o(changed or 1)
        )
    }
}
