package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.UpdateOccasionParams
import com.renretix.cart_x.domain.entities.UseCaseResult

/**
 * It saves occasion option changes in cart.
 * @property componentsDataSource connection with data source to change occasion
 * @property snapShotComponents stores the updated components when the occasion is saved
 */
class SendUpdatedOccasionUseCase(
    private val componentsDataSource: RemoteComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
) {
    /**
     * Send occasion value changed in order to save it
     *
     * @param params occasion selected info
     * @return Result of the change
     */
    suspend operator fun invoke(params: UpdateOccasionParams): UseCaseResult {
        // A null result means the occasion change was rejected or failed, and nothing is cached in
        // that case.
        val updatedComponentData = componentsDataSource.sendUpdatedOccasion(params)
        val componentsState = updatedComponentData?.run { ComponentsState.Success(updatedComponentData) }
            ?: ComponentsState.Empty

        // Success is the only branch that writes the snapshot; Empty falls through to Failed with
        // no side effects.
        return when (componentsState) {
            is ComponentsState.Success -> {
                snapShotComponents.saveSnapshot(componentsState)
                UseCaseResult.Completed
            }

            else -> UseCaseResult.Failed
        }
    }
}
