package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState

/** Puts the cart back to loading, so the screen shows its skeleton until the next answer is stored. */
class ShowLoadingScreen(private val snapShotComponents: SnapShotComponents) {
    fun show() {
        snapShotComponents.update(ComponentsState.Loading)
    }
}
