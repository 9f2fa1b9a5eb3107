/*
 * Lists the modules loaded at startup. It holds only commonsModule.
 */
package com.renretix.groceries_and_shops_commons.di

val modules = listOf(
    com.renretix.groceries_and_shops_commons.di.commonsModule
)
