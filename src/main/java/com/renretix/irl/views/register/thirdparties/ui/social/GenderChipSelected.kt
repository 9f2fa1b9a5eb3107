/*
 * Chip callback passing the gender Int to selectGender; the selected Boolean is ignored.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

internal class GenderChipSelected(private val viewModel: DataRegisterViewModel) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(gender: Int, selected: Boolean) = viewModel.selectGender(gender)
}
