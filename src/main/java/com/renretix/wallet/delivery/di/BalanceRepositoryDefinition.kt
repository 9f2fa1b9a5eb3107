/*
 * Builds a BalanceRepository for Koin from two scope lookups, a GetBFFBalance action and a
 * DrawerAdapter, passed in that constructor order.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.BalanceRepository
import com.renretix.wallet.delivery.movements.drawer.DrawerAdapter
import com.renretix.wallet.domain.actions.GetBFFBalance
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceRepositoryDefinition : Function2<Scope, DefinitionParameters, BalanceRepository> {
    /**
     * The parameters go unused, and both types must be registered in the scope because get throws
     * otherwise.
     */
    override fun invoke(it: Scope, parameters: DefinitionParameters) =
        BalanceRepository(
            it.get<GetBFFBalance>(),
            it.get<DrawerAdapter>(),
        )
}
