/*
 * Answers the query by reading isFwfPriceSubsidizedProduct from the injected CurrentState, without
 * doing any suspending work itself.
 */
package com.renretix.models.state.datasource

import com.renretix.models.models.shopping.CurrentState

class CurrentStateDataSourceImpl(private val currentState: CurrentState): CurrentStateDataSource {

    override suspend fun withProductPriceSubsidized(): Boolean? {
        return currentState.isFwfPriceSubsidizedProduct()
    }

}
