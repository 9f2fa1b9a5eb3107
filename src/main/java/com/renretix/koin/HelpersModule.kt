/*
 * Declares a Koin module of helper factories, each resolution building a new helper whose
 * arguments get() pulls from the graph at that moment. Helpers are registered under their concrete
 * classes, not interfaces.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper
import com.renretix.loyalties.services.AllianceServiceHelper
import com.renretix.plus.PlusServiceHelper
import com.renretix.shopdetail.ShopDetailHelper
import com.renretix.shopdetail.ShopDetailTrackingHelper
import com.renretix.shopdetail.presenter.MenuItemListHelper
import org.koin.core.module.Module
import org.koin.dsl.module

val helpersModule: Module = module {
    factory {
        AllianceServiceHelper(
            allianceRepository = get(),
        )
    }

    factory {
        PlusServiceHelper(
            plusRepository = get(),
            session = get(),
        )
    }

    // Takes no arguments, so it depends on nothing else being loaded.
    factory {
        SwimlaneTrackingHelper()
    }

    factory {
        ShopDetailTrackingHelper()
    }

    factory {
        MenuItemListHelper(
            navigationSectionHandler = get(),
            persuasionHandler = get(),
        )
    }

    // The context comes from androidContext() rather than get(); the other three arguments are
    // resolved normally.
    factory {
        ShopDetailHelper(
            context = androidContext(),
            cartService = get(),
            checkoutStateRepository = get(),
            locationDataRepository = get(),
        )
    }
}
