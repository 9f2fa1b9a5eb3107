/*
 * Lazily fetches a Koin-provided ViewModel of type T for this owner on first access, passing the
 * qualifier and parameters through.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> ViewModelStoreOwner.myViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = lazy { getViewModel<T>(qualifier, parameters = parameters) }
