/*
 * Koin module binding delivery-experience interfaces to implementations; every constructor
 * argument comes from get(), so DeliveryExperienceViewsImpl resolves its DXSupportFwfManager
 * through the factory declared here.
 */
@file:JvmName("DeliveryExperienceModuleKt")

package com.renretix.dx.di

import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.dx.businesslogic.viewmodels.DeliveryInfoViewModel
import com.renretix.dx.services.repositories.DXSupportFwfManager
import com.renretix.dx.services.repositories.DXSupportFwfManagerImpl
import com.renretix.dx.view.customviews.DeliveryExperienceViewsImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dxModule = module {
    // A factory yields a fresh implementation on every lookup, exposed only as the interface type.
    factory<DeliveryExperienceViews> {
        DeliveryExperienceViewsImpl(
            shopDataRepository = get(),
            dxSupportFwfManager = get()
        )
    }

    // viewModel ties each instance to its Android ViewModelStoreOwner, so it survives
    // configuration changes.
    viewModel {
        DeliveryInfoViewModel(
            cartRepository = get(),
            checkoutStateRepository = get(),
            shopRepository = get(),
            locationDataRepository = get(),
            resourceHelper = get(),
        )
    }

    factory<DXSupportFwfManager> {
        DXSupportFwfManagerImpl(
            fwfExecutor = get(),
        )
    }

}
