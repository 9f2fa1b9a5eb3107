/*
 * A Koin factory asks the CheckOutComponent in the graph for a new CheckOutProvider on each
 * lookup.
 */
package com.renretix.main.di.koin.modules

import checkout.CheckOutProvider
import checkoutdi.CheckOutComponent
import org.koin.dsl.module

private val checkOutModule =
    module {
        factory<CheckOutProvider> {
            get<CheckOutComponent>().checkOutProvider()
        }
    }

fun getCheckOutModule() = checkOutModule
