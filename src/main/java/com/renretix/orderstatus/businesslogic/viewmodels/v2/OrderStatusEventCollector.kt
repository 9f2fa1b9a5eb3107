/*
 * Dispatches each event from the order status event flow to the view model. Component and tab
 * evaluation results are posted to view model fields, while publish results, toasts and UI actions
 * are passed to view model methods. Any unmatched event shows a failure page.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.v2

import com.renretix.orderstatus.utils.enums.OrderStatusPageType
import events.OrderStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStatusEventCollector(private val viewModel: OrderStatusViewModelImpl) : FlowCollector<OrderStatusEvent> {
    override suspend fun emit(value: OrderStatusEvent) {
        when (value) {
            is OrderStatusEvent.ComponentsEvaluationResult -> {
                viewModel.componentsEvaluationResult.postValue(value)
            }
            is OrderStatusEvent.PublishEventResult -> {
                viewModel.postPublishEventResult(value)
            }
            is OrderStatusEvent.TabSelected -> {
                // The selected tab index is assigned directly before the tab's evaluation result
                // is posted.
                viewModel.selectedTab.value = value.tab().index
                viewModel.tabsComponentsEvaluationResult.postValue(value)
            }
            is OrderStatusEvent.ToastMessage -> {
                viewModel.showToast(value)
            }
            is OrderStatusEvent.UiAction -> {
                viewModel.handleUiAction(value)
            }
            else -> {
                // Any other event type shows the generic failure page with its title kept.
                viewModel.showFailurePage(failureStateType = OrderStatusPageType.FAILURE_STATE_PAGE.value, disableTitle = false)
            }
        }
    }
}
