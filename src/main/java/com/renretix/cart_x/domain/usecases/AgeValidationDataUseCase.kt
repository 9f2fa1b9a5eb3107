package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.AgeValidation
import com.renretix.cart_x.domain.entities.ComponentsState

/** The age check the loaded cart's checkout needs; none before the cart is loaded. */
class AgeValidationDataUseCase(private val snapShotComponents: SnapShotComponents) {
    operator fun invoke(): AgeValidation? =
        (snapShotComponents.get() as? ComponentsState.Success)?.component?.content?.ageValidation
}
