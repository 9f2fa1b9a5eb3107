package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.entities.UseCaseResult

/**
 * Send the new cutlery value selected
 *
 * @property componentsDataSource implementation of components data source
 * @property snapShotComponents useful to store last value
 */
class SendUpdatedCutleryUseCase(
    private val componentsDataSource: RemoteComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
) {
    /**
     * It saves the new cutlery selected by a user
     * @param cutlery the cutlery option selected
     * @return Result of the change
     */
    suspend operator fun invoke(cutlery: String): UseCaseResult {
        // The cutlery string goes to the data source as given; a null response is treated as
        // failure.
        val updatedComponentData = componentsDataSource.sendUpdatedCutlery(cutlery)
        val componentsState = updatedComponentData?.run { ComponentsState.Success(updatedComponentData) }
            ?: ComponentsState.Empty
        // The snapshot is saved before Completed is returned, so callers reading it afterwards see
        // the updated components.
        return when (componentsState) {
            is ComponentsState.Success -> {
                snapShotComponents.saveSnapshot(componentsState)
                UseCaseResult.Completed
            }

            else -> UseCaseResult.Failed
        }
    }
}
