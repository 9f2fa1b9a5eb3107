/*
 * Collects the four Koin modules into the one list registered at startup, under the Java facade
 * name GroceriesBestSellerSectionDIKt.
 */
@file:JvmName("GroceriesBestSellerSectionDIKt")

package com.renretix.groceries_best_seller_sections.di

import org.koin.core.module.Module

val modules: List<Module> = listOf(
    groceriesBestSellerComponent,
    services,
    componentsProviders,
    decorators
)
