package com.renretix.qc_modals.domain.usecase

import com.renretix.qc_modals.domain.models.AlchemistComponent
import com.renretix.qc_modals.domain.models.AlchemistRequest

/**
 * The component tree of a modal screen, resolved for the screen and the user's location; null when it could not be
 * had.
 */
interface GetAlchemistComponentUseCase {
    suspend operator fun invoke(request: AlchemistRequest): AlchemistComponent?
}
