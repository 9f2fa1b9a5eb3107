package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import kotlinx.coroutines.flow.Flow

/** The cart's state as the use cases store it: the last one, then each new one. */
class GetScreenStateUseCase(private val snapShotComponents: SnapShotComponents) {
    operator fun invoke(): Flow<ComponentsState> = snapShotComponents.state
}
