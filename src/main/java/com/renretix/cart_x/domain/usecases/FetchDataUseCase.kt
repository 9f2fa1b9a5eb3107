package com.renretix.cart_x.domain.usecases

import eb0.ComponentsDataSource
import eb0.SnapShotComponents
import fb0.ComponentsState
import fb0.GetComponentsParams

/**
 * UseCase responsible to retrieve the basket data
 * and caching the result into a ComponentsState
 */
class FetchDataUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents
) {


    /**
     * Caches the outcome either way: a null response replaces the snapshot with Error rather than
     * keeping the old data.
     */
    suspend fun execute(
        params: GetComponentsParams
    ): Unit {
        val componentsState = componentsDataSource.getComponents(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }
        snapShotComponents.update(componentsState)
    }
}
