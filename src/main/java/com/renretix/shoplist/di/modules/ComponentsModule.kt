package com.renretix.shoplist.di.modules

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.koin.component
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.component.empty.EmptyComponent
import com.renretix.shoplist.view.component.empty.EmptyComponentViewModel
import com.renretix.shoplist.view.component.pickup.PickUpComponent
import com.renretix.shoplist.view.component.pickup.PickUpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each shop list type registered in init is mapped here to the component that renders it, with
 * the view models those components take from the screen's event bus.
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal val shopListComponentsModule = module {
    component(ShopListTypes.PICKUP) {
        PickUpComponent()
    }

    component(ShopListTypes.EMPTY) {
        EmptyComponent()
    }

    viewModel { (eventBus: EventBus) -> PickUpViewModel(eventBus) }

    viewModel { (eventBus: EventBus) -> EmptyComponentViewModel(eventBus) }
}
