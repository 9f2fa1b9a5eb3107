package com.renretix.groceries_basket.businesslogic.viewmodels

import com.renretix.commons.util.functions.MultiTask
import com.renretix.commons.util.functions.MultiTaskBuilder
import models.CrossSellingData

/**
 * Registers the exception handler and the two tasks that process the cross-selling [data]
 * on the builder it is given.
 */
internal class ProcessCrossSellingDataLambda(
    private val viewModel: GroceriesBasketViewModel,
    private val data: CrossSellingData
) :
    (MultiTaskBuilder) -> MultiTask {
    /**
     * The handler is set before any task is added, so it is in place for both tasks; the load task
     * is added before the save task.
     */
    override fun invoke(multiTaskViewModel: MultiTaskBuilder): MultiTask {
        multiTaskViewModel
            .setExceptionHandler(
                GroceriesBasketViewModel.ProcessCrossSellingDataExceptionHandler(
                    viewModel
                )
            )
        multiTaskViewModel
            .addTask(
                dispatcherType = viewModel.dispatcherType,
                schedule = GroceriesBasketViewModel.ProcessCrossSellingDataLoadTask(
                    viewModel
                )
            )
        // The builder returned is the one passed in, now carrying the handler and both tasks, so
        // the caller sees every registration made here.
        return multiTaskViewModel
            .addTask(
                dispatcherType = viewModel.dispatcherType,
                schedule = GroceriesBasketViewModel.ProcessCrossSellingDataSaveTask(
                    viewModel,
                    data
                )
            )
    }
}
