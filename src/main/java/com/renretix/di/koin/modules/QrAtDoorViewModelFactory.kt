/*
 * Assembles QrAtDoorViewModel for Koin from two domain actions taken from the scope: one that
 * fetches QR-at-door payment methods and one that validates a newly added card.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.QrAtDoorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrAtDoorViewModelFactory : (Scope, DefinitionParameters) -> QrAtDoorViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): QrAtDoorViewModel {
        // If either action has no definition in the scope, the view model cannot be built; params
        // is unused.
        return QrAtDoorViewModel(
                scope.get<GetQrAtDoorPaymentMethods>(),
                scope.get<IsNewAddedCardValid>()
        )
    }
}
