/*
 * Gathers the repository, use-case, view-model, service and decorator modules into one startup
 * list.
 */
@file:JvmName("DeliveryExpectationsDIKt")

package com.renretix.delivery_expectations.di

val modules = listOf(
    repositories,
    useCases,
    viewModels,
    services,
    decorators
)
