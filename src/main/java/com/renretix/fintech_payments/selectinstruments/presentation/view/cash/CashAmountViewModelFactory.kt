/*
 * Delays creating CashAmountViewModel until it is invoked. Each invoke asks Koin for the view
 * model through the given owner's ViewModelStore, passing the optional qualifier and the lazily
 * built parameters.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.cash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.CashAmountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CashAmountViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel = owner.getViewModel(CashAmountViewModel::class, qualifier, parameters)
}
