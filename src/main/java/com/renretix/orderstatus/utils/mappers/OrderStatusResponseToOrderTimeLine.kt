/*
 * Builds the order timeline UI model from a status response. The first step whose state is the
 * in-progress value supplies the current step code and the incident text. The step descriptions up
 * to that step become the status list. Label and delivery range both come from the first time
 * estimation, so timeEstimations must not be empty or first() throws.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.mapper.Mapper
import com.renretix.models.extensions.empty
import com.renretix.orderstatus.extensions.isCourierVertical
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.StepIncident
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.view.uimodels.OrderTimeLine

internal class OrderStatusResponseToOrderTimeLine : Mapper<OrderStatusResponse, OrderTimeLine>() {

    /**
     * Steps are searched in list order; when no step is in progress the code falls back to
     * String.empty().
     */
    private fun getCodeFromCurrentStep(orderStatusResponse: OrderStatusResponse) =
        orderStatusResponse.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }?.code ?: String.empty()

    private fun getIncident(orderStatusResponse: OrderStatusResponse) =
        orderStatusResponse.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }?.incidents?.firstOrNull()

    private fun getLabel(orderStatusResponse: OrderStatusResponse) =
        orderStatusResponse.timeEstimations.first().label

    private fun getOrderDeliveryTimeRange(orderStatusResponse: OrderStatusResponse) =
        orderStatusResponse.timeEstimations.first().content
    /**
     * Returns the value of the first parameter keyed pillText, or null when there is no incident,
     * no params or no such key.
     */
    private fun getPillTextFromIncident(incident: StepIncident?) = incident?.params?.find { it.key == PILL_TEXT }?.value

    /**
     * Collects descriptions from the first step up to and including the in-progress one, then
     * reverses them so the current step comes first. Example: A done, B in progress, C pending
     * gives [B, A]; with no step in progress every step is kept, last first.
     */
    private fun getStepStatesDescription(orderStatusResponse: OrderStatusResponse): List<String> {
        val list = mutableListOf<String>()
        val states = orderStatusResponse.steps
        for (item in states) {
            list.add(item.description.toNotNullable())
            if (item.state == OrderState.IN_PROGRESS.value) break
        }
        return list.reversed()
    }

    override fun map(orderStatusRespose: OrderStatusResponse): OrderTimeLine = with(orderStatusRespose) {
        OrderTimeLine(
            type = type.toNotNullable(),
            currentStepCode = getCodeFromCurrentStep(orderStatusResponse = this),
            isCourierVertical = isCourierVertical(),
            orderDeliveryTimeRange = getOrderDeliveryTimeRange(orderStatusResponse = this),
            statusDescription = getStepStatesDescription(orderStatusResponse = this),
            label = getLabel(orderStatusResponse = this),
            incidentText = getPillTextFromIncident(getIncident(orderStatusResponse = this))
        )
    }
    companion object {
        private const val PILL_TEXT = "pillText"
    }
}
