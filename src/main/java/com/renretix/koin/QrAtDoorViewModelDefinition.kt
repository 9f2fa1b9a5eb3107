/*
 * Supplies a Koin definition that builds a QrAtDoorViewModel from the scope's
 * GetQrAtDoorPaymentMethods and IsNewAddedCardValid.
 */
package com.renretix.koin

import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.QrAtDoorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object QrAtDoorViewModelDefinition : Function2<Scope, DefinitionParameters, QrAtDoorViewModel> {
    /**
     * Arguments are positional, so their order must match the constructor. A missing definition
     * for either type makes Koin fail before the view model exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrAtDoorViewModel = QrAtDoorViewModel(
        scope.get<GetQrAtDoorPaymentMethods>(),
        scope.get<IsNewAddedCardValid>()
    )
}
