/*
 * Resolves MyAccountViewModel through Koin from the given ViewModelStoreOwner and passes the
 * optional qualifier and parameters along unchanged. Because it implements () -> ViewModel,
 * callers can invoke it like a plain function.
 */
package com.renretix.my_account.core.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.my_account.core.presentation.viewmodel.MyAccountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MyAccountViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = MyAccountViewModel::class, parameters = parameters)
}
