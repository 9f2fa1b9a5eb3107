/*
 * Registers the shared manager. Each request for a GroceriesGenericFwfManager builds a new
 * GroceriesGenericFwfManagerImpl.
 */
package com.renretix.groceries_and_shops_commons.di

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_and_shops_commons.businesslogic.managers.GroceriesGenericFwfManager
import com.renretix.groceries_and_shops_commons.businesslogic.managers.GroceriesGenericFwfManagerImpl
import org.koin.dsl.module

val commonsModule = module {
    factory<GroceriesGenericFwfManager> {
        // The FwfExecutor is resolved from the same container, so some loaded module must provide
        // it.
        GroceriesGenericFwfManagerImpl(get<FwfExecutor>())
    }
}
