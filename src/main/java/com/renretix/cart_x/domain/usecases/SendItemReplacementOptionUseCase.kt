package com.renretix.cart_x.domain.usecases

import eb0.ComponentsDataSource
import eb0.SnapShotComponents
import fb0.ComponentsState
import fb0.ItemReplacementOptionParams
import fb0.UseCaseResult

/**
 * UseCase to send an item replacement option related to the user action.
 */
class SendItemReplacementOptionUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents
) {

    /**
     * Unlike the add and remove flows, no cart is posted and no tracking is sent; a null response
     * returns Failed and leaves the snapshot untouched.
     */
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
