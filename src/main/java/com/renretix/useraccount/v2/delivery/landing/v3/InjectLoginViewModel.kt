/*
 * Defers getting the landing LoginViewModel through Koin's getViewModel on the given
 * ViewModelStoreOwner until invoke runs.
 */
package com.renretix.useraccount.v2.delivery.landing.v3

import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.useraccount.v2.delivery.login.landing.v3.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLoginViewModel(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoginViewModel> {

    override fun invoke(): LoginViewModel {
        // The ViewModel is kept in the owner's ViewModelStore, so repeated calls on the same owner
        // return the retained instance instead of building a new one.
        return owner.getViewModel<LoginViewModel>(qualifier, parameters = parameters)
    }
}
