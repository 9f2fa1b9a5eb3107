package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.GetComponentsParams

/** Loads the cart again (the error page's retry): the screen shows loading until the new answer is stored. */
class FetchScreenStateUseCase(
    private val fetchDataUseCase: FetchDataUseCase,
    private val snapShotComponents: SnapShotComponents,
) {
    suspend operator fun invoke(params: GetComponentsParams) {
        snapShotComponents.update(ComponentsState.Loading)
        fetchDataUseCase.execute(params)
    }
}
