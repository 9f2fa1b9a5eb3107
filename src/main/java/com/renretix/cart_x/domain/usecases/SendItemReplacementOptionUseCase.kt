/*
 * Sends the user's item replacement choice through the components data source and maps the reply
 * to a UseCaseResult. A non-null reply becomes ComponentsState.Success, is stored in the shared
 * snapshot and yields Completed. A null reply leaves the snapshot untouched and yields Failed. No
 * tracking events or cart post follow, unlike the add and remove use cases.
 */
package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.ItemReplacementOptionParams
import com.renretix.cart_x.domain.entities.UseCaseResult

/**
 * UseCase to send an item replacement option related to the user action.
 */
class SendItemReplacementOptionUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents
) {

    suspend fun execute(params: ItemReplacementOptionParams): UseCaseResult =
        when (val componentsState = componentsDataSource.sendItemReplacementOption(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }) {
            is ComponentsState.Success -> {
                snapShotComponents.update(componentsState)
                UseCaseResult.Completed
            }
            else -> UseCaseResult.Failed
        }
}
