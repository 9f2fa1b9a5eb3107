/*
 * Feeds bus events into the stepper view model: each value is cast to PublishEvent, and only a
 * stepper-selected id posts StepperSelected to the view model's interaction LiveData.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist.lite.model.event.PublishEvent
import kotlinx.coroutines.flow.FlowCollector

class PublishEventCollector<T>(private val viewModel: SelectableStepperViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val publishEvent = (value as PublishEvent)
        when (publishEvent.id) {
            SelectableStepperEvents.STEPPER_SELECTED.event -> {
                // A missing properties map or a missing value key becomes an empty string.
                val selectedQuantity = publishEvent.properties?.get("value")?.toString() ?: ""
                viewModel.interaction.postValue(ProductCardContent.StepperSelected(selectedQuantity))
            }
        }
    }
}
