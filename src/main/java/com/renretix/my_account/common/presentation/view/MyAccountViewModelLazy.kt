/*
 * Resolves MyAccountViewModel from Koin for a store owner, as a zero-argument function usable with
 * lazy().
 */
package com.renretix.my_account.common.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.my_account.common.presentation.viewmodel.MyAccountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Obtains [MyAccountViewModel] from Koin for the given [ViewModelStoreOwner].
 */
class MyAccountViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<MyAccountViewModel> {

    /**
     * Each call repeats the Koin lookup with the stored qualifier and parameters, which may be
     * null.
     */
    override fun invoke(): MyAccountViewModel = owner.getViewModel<MyAccountViewModel>(
        qualifier = qualifier,
        parameters = parameters,
    )
}
