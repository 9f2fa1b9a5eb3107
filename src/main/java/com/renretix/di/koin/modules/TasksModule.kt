/*
 * Groups fifteen task factories into one Koin module as factory definitions, so each injection
 * builds a new task.
 */
package com.renretix.di.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

private val tasksModule = module {
    // The order here does not matter, because dependencies are resolved lazily when a task is
    // requested.
    factory(definition = GetOrdersTaskFactory)
    factory(definition = UploadUserPhotoTaskFactory)
    factory(definition = GetServerDateTaskFactory)
    factory(definition = SaveValidatedAddressTaskFactory)
    factory(definition = OntimeOrFreeTaskFactory)
    factory(definition = OrderStatusConfirmationTaskFactory)
    factory(definition = OrderStatusSavePollTaskFactory)
    factory(definition = OrderStatusReceiptTaskFactory)
    factory(definition = OrderStatusTrackingTaskFactory)
    factory(definition = RepeatOrderRestaurantTaskFactory)
    factory(definition = SearchGetUserAddressesTaskFactory)
    factory(definition = ShopListGetUserAddressesTaskFactory)
    factory(definition = GetAreasTaskFactory)
    factory(definition = GetCitiesTaskFactory)
    factory(definition = GetTermsAndConditionsTaskFactory)
}

/**
 * Hands out the same module instance each time. The module is built once, when the file is
 * initialised.
 */
fun getTasksModule(): Module = tasksModule
