/*
 * Binds the pickup presenter contract to a new PickupViewPresenter on each resolution, filling all
 * four constructor arguments from the Koin container by their parameter types.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.PickupPresenterContract
import com.renretix.detail.businesslogic.viewmodel.PickupViewPresenter

import org.koin.dsl.module

internal val presenterModule = module {
    factory<PickupPresenterContract> {
        // location repository, text provider, tracking manager, shop repository
        PickupViewPresenter(
            get(),
            get(),
            get(),
            get()
        )
    }
}
