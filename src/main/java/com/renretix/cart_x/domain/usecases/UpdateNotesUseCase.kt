package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.UpdateNotesParams
import com.renretix.cart_x.domain.entities.UseCaseResult

/**
 * Updates the notes field against the service
 * @property componentsDataSource data source to handle comments and cutlery forms
 * @property snapshotComponent retains the latest data
 */
class UpdateNotesUseCase constructor(
    private val componentsDataSource: RemoteComponentsDataSource,
    private val snapshotComponent: SnapShotComponents,
) {
    /**
     * Saves the new notes form content
     * @param params the new notes info
     */
    suspend operator fun invoke(params: UpdateNotesParams): UseCaseResult {
        // A null response from the notes update is reported as Failed and leaves the snapshot as
        // it was.
        val updatedComponentData = componentsDataSource.updateContentNotes(params)
        val componentsState = updatedComponentData?.run { ComponentsState.Success(updatedComponentData) }
            ?: ComponentsState.Empty
        // Only a Success state is stored in the snapshot before Completed is returned.
        return when (componentsState) {
            is ComponentsState.Success -> {
                snapshotComponent.saveSnapshot(componentsState)
                UseCaseResult.Completed
            }

            else -> UseCaseResult.Failed
        }
    }
}
