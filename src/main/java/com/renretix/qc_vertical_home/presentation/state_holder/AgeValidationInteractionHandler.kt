package com.renretix.qc_vertical_home.presentation.state_holder

import com.renretix.alchemist_one.interactions.service.InteractionEvent

/** The sheet's "age validation" interaction: the age validation flow opens. */
internal class AgeValidationInteractionHandler(
    private val reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
) : (InteractionEvent?) -> Unit {
    override fun invoke(event: InteractionEvent?) {
        reorderProductScreenStateHolder.navigateToAgeValidation()
    }
}
