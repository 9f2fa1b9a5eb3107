package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.PreOrderOptionParams
import com.renretix.cart_x.domain.entities.UseCaseResult

/**
 * Send the new pre order value selected
 *
 * @property componentsDataSource implementation of components data source
 * @property snapShotComponents useful to store last value
 */
class SendPreOrderOptionUseCase(
    private val componentsDataSource: RemoteComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
) {
    /**
     * It saves the new pre order value selected
     * @param params info about pre order option selected
     * @return Result of the change
     */
    suspend operator fun invoke(params: PreOrderOptionParams): UseCaseResult {
        // A null response from the data source means the change was not applied; it is mapped to
        // Empty below and reported as Failed.
        val updatedComponentData = componentsDataSource.sendPreOrderOption(params)
        val componentsState = updatedComponentData?.run { ComponentsState.Success(updatedComponentData) }
            ?: ComponentsState.Empty
        // Only a Success state reaches the snapshot, so a failed send leaves the last stored
        // components untouched.
        return when (componentsState) {
            is ComponentsState.Success -> {
                snapShotComponents.saveSnapshot(componentsState)
                UseCaseResult.Completed
            }

            else -> UseCaseResult.Failed
        }
    }
}
