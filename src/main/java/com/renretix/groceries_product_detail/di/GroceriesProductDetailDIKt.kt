/*
 * Collects the three module groups that GroceriesProductDetailDI passes to startKoinPeya.
 */
package com.renretix.groceries_product_detail.di

val modules = listOf(
    productConfigurationModule, apiClients, navigationFlows
)
