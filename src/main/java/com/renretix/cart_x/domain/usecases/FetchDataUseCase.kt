/*
 * Loads the basket components for the given params and always writes the outcome into the shared
 * snapshot. A null reply is stored as ComponentsState.Error, so readers of the snapshot see a
 * failed load in place of the earlier state.
 */
package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.GetComponentsParams

/**
 * UseCase responsible to retrieve the basket data
 * and caching the result into a ComponentsState
 */
class FetchDataUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents
) {


    suspend fun execute(
        params: GetComponentsParams
    ): Unit {
        val componentsState = componentsDataSource.getComponents(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }
        snapShotComponents.update(componentsState)
    }
}
