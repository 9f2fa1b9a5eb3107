/*
 * Calls EmailBottomSheet again with the captured view model and sheet state on whatever Composer
 * it is given.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.activity.u_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal class EmailBottomSheetRecomposeBlock(
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is not used; changed or 1 sets bit 1, so a stored 6 becomes 7 before u_2.o.
        EmailBottomSheet(viewModel, scaffoldState, p1, u_2.o(changed or 1))
    }
}
